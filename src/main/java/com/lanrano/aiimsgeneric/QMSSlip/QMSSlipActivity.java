/*
 * Activity that shows the shared progress-only layout. onCreate keeps its progress view in
 * loadingView, and nothing in this class loads data or hides that view.
 */
package com.lanrano.aiimsgeneric.QMSSlip;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrano.aiimsraipur.R;

/** The patient's queue slip; the loading view shows while it loads. */
public class QMSSlipActivity extends AppCompatActivity {
    public View loadingView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_progress_only);
        loadingView = findViewById(R.id.progress_view);
    }
}
