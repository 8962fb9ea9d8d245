/*
 * Lab report list screen. reportList must be filled before showReports renders one text row per
 * report; showNoReports instead swaps the list for the message view.
 */
package com.lanrano.aiimsgeneric.LabReports;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrano.aiimsgeneric.model.LabReport;
import com.lanrano.aiimsraipur.R;

import java.util.ArrayList;

/**
 * The patient's lab reports, newest first, or a no-reports message.
 */
public class LabReportsPage extends AppCompatActivity {
    public final ArrayList<LabReport> reportList = new ArrayList<>();
    public View progressView;
    public ListView reportListView;
    public View noReportsView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lab_reports);
        progressView = findViewById(R.id.progress_view);
        reportListView = findViewById(R.id.report_list);
        noReportsView = findViewById(R.id.no_reports);
    }

    /**
     * Hides the list before showing the message, so only one of the two is visible.
     */
    public void showNoReports() {
        reportListView.setVisibility(View.GONE);
        noReportsView.setVisibility(View.VISIBLE);
    }

    public void showReports() {
        ArrayList<String> rows = new ArrayList<>();
        for (LabReport report : reportList) {
            // Each row is the date, two spaces, then the test code. Rows keep reportList's order,
            // so any newest-first sort must be applied to reportList before this call.
            rows.add(report.reportDate + "  " + report.testCode);
        }
        // A new adapter each call replaces the old rows. An empty reportList gives an empty
        // visible list rather than the no-reports view.
        reportListView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        noReportsView.setVisibility(View.GONE);
        reportListView.setVisibility(View.VISIBLE);
    }
}
