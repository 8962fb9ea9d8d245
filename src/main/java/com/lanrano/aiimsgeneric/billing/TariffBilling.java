/*
 * Loads the tariff list once, in onCreate, with a GET, fills tariffs from the JSON answer and
 * shows it through MultiViewListAdapter, passing this activity as the adapter's third argument.
 * Each checkbox change goes through TariffCheckChangeListener, which calls showTotal with the
 * adapter's list of checked items. showTotal sums their amounts and writes the total below the
 * list.
 */
package com.lanrano.aiimsgeneric.billing;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.lanrano.aiimsgeneric.appointment.adapter.MultiViewListAdapter;
import com.lanrano.aiimsgeneric.util.ActivityResponseHandler;
import com.lanrano.aiimsgeneric.util.AppConstants;
import com.lanrano.aiimsgeneric.util.VolleyManager;
import com.lanrano.aiimsraipur.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The hospital's tariffs as a checklist; the total of the checked ones is shown below the list.
 */
public class TariffBilling extends AppCompatActivity implements Response.Listener {
    /**
     * Raw list holding TariffItem entries; it is the adapter's data.
     */
    public final ArrayList tariffs = new ArrayList();
    public ProgressBar progressBar;
    public ListView tariffList;
    public TextView totalView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tariff_billing);
        progressBar = findViewById(R.id.progressBar);
        tariffList = findViewById(R.id.tarifflistview);
        totalView = findViewById(R.id.tarifftotal);
        // The list URL ends with a fixed hospital code. Successes come to onResponse and failures
        // go to ActivityResponseHandler.
        StringRequest request = new StringRequest(Request.Method.GET, AppConstants.TARIFF_LIST_URL + "22914", this,
                new ActivityResponseHandler(this, 27));
        VolleyManager.getInstance(this).addToRequestQueue(request);
    }

    @Override
    public void onResponse(Object response) {
        // Hidden first, so the progress bar goes away on every outcome, including a parse error.
        progressBar.setVisibility(View.GONE);
        try {
            JSONObject json = new JSONObject((String) response);
            // Any status other than the string "1" gets a short "Error" toast, and no list is
            // shown.
            if (!json.getString("status").equals("1")) {
                Toast.makeText(this, "Error", Toast.LENGTH_SHORT).show();
                return;
            }
            JSONArray list = json.getJSONArray("tariff_list");
            for (int i = 0; i < list.length(); i++) {
                TariffItem item = new TariffItem();
                // getString throws on a missing field; the catch then skips setAdapter, so no list
                // appears.
                item.tariffName = list.getJSONObject(i).getString("TARIFF_NAME");
                item.tariffAmount = list.getJSONObject(i).getString("TARIFF_AMT");
                tariffs.add(item);
            }
            // TariffCheckChangeListener casts adapter.detailText to TariffBilling in order to call
            // showTotal.
            tariffList.setAdapter(new MultiViewListAdapter(this, tariffs, this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showTotal(ArrayList<TariffItem> selected) {
        // Amounts are parsed on each call. Checked amounts "150" and "99.5" give "Total: Rs
        // 249.50", and an empty selection gives "Total: Rs 0.00".
        double total = 0;
        for (TariffItem item : selected) {
            // Double.parseDouble throws NumberFormatException for an amount that is not a number.
            total += Double.parseDouble(item.tariffAmount);
        }
        // Locale.US keeps the dot as the decimal separator whatever the device language.
        totalView.setText(String.format(Locale.US, "Total: Rs %.2f", total));
    }
}
