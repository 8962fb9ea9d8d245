/*
 * Shows a progress-only layout and keeps its progress bar in a public field for showing or hiding
 * while the details load.
 */
package com.lanrano.aiimsgeneric.LabReports;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrano.aiimsraipur.R;

/** Details of one lab report; the progress bar shows while they load. */
public class LabReportDetails extends AppCompatActivity {
    public View progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_progress_only);
        progressBar = findViewById(R.id.progress_bar);
    }
}
