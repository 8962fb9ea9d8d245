/*
 * Shows a patient's wallet transaction history. onCreate reads the hospital code and wallet
 * account number from the launching intent's extras and fills the header from the session. It then
 * queues a GET for the wallet details. PassbookListener receives both the reply and any error: it
 * builds WalletTransaction entries into transactions and gives them to the list view through
 * MultiViewListAdapter. Only a successful reply hides the progress view.
 */
package com.lanrano.aiimsgeneric.patientWallet;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.lanrano.aiimsgeneric.feedback.SessionManager;
import com.lanrano.aiimsgeneric.util.AppConstants;
import com.lanrano.aiimsgeneric.util.VolleyManager;
import com.lanrano.aiimsraipur.R;

import java.util.ArrayList;
import java.util.Objects;

import net.bohush.geometricprogressview.GeometricProgressView;

import org.json.JSONArray;

public class PWPassbook extends AppCompatActivity {

    public static final int defaultValue = 0;
    public ListView passbookList ;
    public JSONArray patDetails = new JSONArray();
    /**
     * PassbookListener fills this raw list with WalletTransaction entries, and the list adapter is
     * built on it. It is never cleared here, so each reply appends to it.
     */
    public final ArrayList transactions = new ArrayList();
    public SessionManager session = null;
    public TextView crNoView;
    public TextView nameView;
    public GeometricProgressView progressView;
    /**
     * Wallet type segment of the request URL, placed between the hospital code and the account
     * number.
     */
    public final String walletTypeCode = "4";
    public String hospitalCode;
    public String  walletAccNo;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_patwallet_passbook);


        Toolbar toolbar = (Toolbar) findViewById(R.id.patient_toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        session = new SessionManager(this);
        Bundle extras = getIntent().getExtras();

        String contactNo,crNo;

        // Without extras, hospitalCode and walletAccNo stay null, and the URL below is built with
        // the text "null" in their place.
        if (extras != null)
        {
            crNo = extras.getString("crno");
            hospitalCode = extras.getString("hospcode");
            contactNo = extras.getString("mobileno");
            walletAccNo = extras.getString("patwalletaccno");
        }



        crNoView = (TextView) findViewById(R.id.cr);
        nameView = findViewById(R.id.name);
        progressView = findViewById(R.id.progress_view);

        // The header uses the CR number and name from the session, not the crno extra read above.
        crNoView.setText(session.getCrNo());
        nameView.setText(session.getPatientName());

        passbookList = findViewById(R.id.passbooklistview);

        // The URL is WALLET_DETAILS_URL + hospital code + "/" + type code + "/" + account number.
        // For example, hospital code 22914 and account A1 give WALLET_DETAILS_URL followed by
        // 22914/4/A1.
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(AppConstants.WALLET_DETAILS_URL);
        String hospCode = hospitalCode;
        urlBuilder.append(hospCode);
        String url = urlBuilder.append("/").toString();
        String typeCode = this.walletTypeCode;
        url = url + typeCode + "/" + walletAccNo;

       PassbookListener passbookListener = new PassbookListener(this);

        // Successful replies go to passbookListener. Errors go to a second PassbookListener bound
        // to the same activity, whose onErrorResponse shows the failure message.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, passbookListener, new PassbookListener(this));
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(500000, 1);
        stringRequest.setRetryPolicy(retryPolicy);
        // The shared VolleyManager queue runs the request asynchronously, so onCreate returns
        // before the list is filled.
        VolleyManager.getInstance(this).addToRequestQueue(stringRequest);

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu){
        getMenuInflater().inflate(R.menu.patient_toolbar_menu, menu);
        return true;
    }



    @Override
    public final boolean onOptionsItemSelected(MenuItem item){
        switch (item.getItemId()) {
            // The toolbar's up arrow only finishes this activity, which returns to the screen that
            // launched it.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }



}
