/*
 * Turns the "mappedPhrAddress" extra into a one-line-per-item list: the JSON array is parsed into
 * strings, which are then handed to an ArrayAdapter on the address list.
 */
package com.norrodor.sovary.qrscanner.mobile;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrano.aiimsraipur.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Lists the health-ID addresses mapped to the signed-in number ("mappedPhrAddress", a JSON array).
 */
public class SelectAbhaAddressActivity extends AppCompatActivity {
    public ProgressDialog progressDialog;
    public ListView addressList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_abha_address);
        addressList = findViewById(R.id.address_list);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        ArrayList<String> addresses = new ArrayList<>();
        try {
            // String.valueOf turns a missing extra into the text "null", which is not a JSON
            // array, so parsing throws and the list ends up empty.
            JSONArray mapped = new JSONArray(String.valueOf(getIntent().getStringExtra("mappedPhrAddress")));
            for (int i = 0; i < mapped.length(); i++) {
                addresses.add(mapped.getString(i));
            }
        } catch (JSONException e) {
            // A parse failure is only logged; items added before it stay, and the adapter below is
            // still set.
            e.printStackTrace();
        }
        addressList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, addresses));
    }
}
