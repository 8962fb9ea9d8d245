/*
 * Shows the signed-in patient's CR number and name from SessionManager, then requests that
 * patient's bills with a GET and lists them through MultiViewListAdapter. onResponse turns each
 * bill_details entry into a TransactionItem, splitting BILL_DATE into a date and a time.
 * onErrorResponse hides the progress bar and shows a message for the Volley failure. The head card
 * is passed to the adapter along with the list.
 */
package com.lanrano.aiimsgeneric.billingTransactionhistory;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.lanrano.aiimsgeneric.appointment.adapter.MultiViewListAdapter;
import com.lanrano.aiimsgeneric.feedback.SessionManager;
import com.lanrano.aiimsgeneric.util.AppConstants;
import com.lanrano.aiimsgeneric.util.RequestFailureMessage;
import com.lanrano.aiimsgeneric.util.VolleyManager;
import com.lanrano.aiimsraipur.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The signed-in patient's billing transactions, each with its bill as a PDF download.
 */
public class Passbook extends AppCompatActivity implements Response.Listener, Response.ErrorListener {
    /**
     * Raw list of TransactionItem entries; it is the adapter's data.
     */
    public final ArrayList transactions = new ArrayList();
    public CardView headCard;
    public ProgressBar progressBar;
    public ListView transactionList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_billing_passbook);
        SessionManager session = new SessionManager(this);
        headCard = findViewById(R.id.headcard);
        progressBar = findViewById(R.id.progressBar);
        transactionList = findViewById(R.id.passbooklistview);
        ((TextView) findViewById(R.id.cr)).setText(session.getCrNo());
        ((TextView) findViewById(R.id.name)).setText(session.getPatientName());
        // The session's CR number and a fixed hospcode form the query. This activity handles both
        // the success and the failure.
        StringRequest request = new StringRequest(Request.Method.GET, AppConstants.BILLING_TRANSACTIONS_URL + session.getCrNo() + "&hospcode=22914", this, this);
        VolleyManager.getInstance(this).addToRequestQueue(request);
    }

    @Override
    public void onResponse(Object response) {
        // Hidden before parsing, so the bar goes away even when the answer cannot be read.
        progressBar.setVisibility(View.GONE);
        try {
            JSONObject json = new JSONObject((String) response);
            // Any status other than "1" ends here with a toast and no list.
            if (!json.getString("status").equals("1")) {
                Toast.makeText(this, "No transactions found", Toast.LENGTH_SHORT).show();
                return;
            }
            JSONArray bills = json.getJSONArray("bill_details");
            for (int i = 0; i < bills.length(); i++) {
                JSONObject bill = bills.getJSONObject(i);
                TransactionItem item = new TransactionItem();
                item.billNo = bill.getString("BILL_NO");
                // A value "D#T" gives the date "D" and the time "T".
                String[] dateTime = bill.getString("BILL_DATE").split("#");
                item.transactionDate = dateTime[0];
                // Without a '#' the whole value becomes the date and the time is empty.
                item.transactionTime = dateTime.length > 1 ? dateTime[1] : "";
                item.tariffName = bill.getString("TARIFF_NAME");
                // The bill's AMOUNT is stored as deposit.
                item.deposit = bill.getString("AMOUNT");
                item.paymentMode = bill.getString("PAYMENT_MODE");
                transactions.add(item);
            }
            // If any entry lacks a field, getString throws before this line and no adapter is set.
            transactionList.setAdapter(new MultiViewListAdapter(this, transactions, headCard));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        progressBar.setVisibility(View.GONE);
        RequestFailureMessage.show(this, error);
    }
}
