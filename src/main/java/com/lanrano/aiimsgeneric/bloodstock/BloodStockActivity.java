/*
 * Inflates the progress-only layout and keeps its progress view in a public field. onCreate starts
 * no request of its own.
 */
package com.lanrano.aiimsgeneric.bloodstock;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrano.aiimsraipur.R;

/** The blood bank's stock by group; the progress view shows while it loads. */
public class BloodStockActivity extends AppCompatActivity {
    public View progressView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_progress_only);
        progressView = findViewById(R.id.progress_view);
    }
}
