/*
 * Binds the list and status views in onCreate. showTestNames then fills the list from the shared
 * DataHolder, and onFetchFailed reports a failed request in the status line. Both methods need
 * onCreate to have run first.
 */
package com.example.aiims_rx_creation.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.aiims_rx_creation.R;
import com.example.aiims_rx_creation.util.DataHolder;

import java.util.ArrayList;

import org.json.JSONObject;

/** The prescription dashboard: lists the investigation tests ("testName") that can be prescribed. */
public class DashboardActivity extends AppCompatActivity {
    public ListView testList;
    public TextView statusText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rx_dashboard);
        testList = findViewById(R.id.test_list);
        statusText = findViewById(R.id.status_text);
    }

    public void showTestNames() {
        ArrayList<String> names = new ArrayList<>();
        for (Object test : DataHolder.getInstance().testNames) {
            // Every entry must be a JSONObject or the cast throws; an entry without testName shows
            // as an empty row.
            names.add(((JSONObject) test).optString("testName"));
        }
        testList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        // Three tests give the status "3 tests".
        statusText.setText(names.size() + " tests");
    }

    public void onFetchFailed(String request) {
        statusText.setText("Unable to load (" + request + "). Please try again.");
    }
}
