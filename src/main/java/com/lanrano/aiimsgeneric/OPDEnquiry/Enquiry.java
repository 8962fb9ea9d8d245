/*
 * Activity that shows only the progress layout. onCreate stores its progress container and bar in
 * public fields, and nothing in this class starts a load or hides them.
 */
package com.lanrano.aiimsgeneric.OPDEnquiry;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrano.aiimsraipur.R;

/** OPD enquiry: departments and their days; the progress views show while they load. */
public class Enquiry extends AppCompatActivity {
    public View progressView;
    public View progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_progress_only);
        progressView = findViewById(R.id.progress_view);
        progressBar = findViewById(R.id.progress_bar);
    }
}
