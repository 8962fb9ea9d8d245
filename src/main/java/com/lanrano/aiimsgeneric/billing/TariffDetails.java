/*
 * Inflates the progress-only layout and keeps its progress view in a public field so other code
 * can show or hide it.
 */
package com.lanrano.aiimsgeneric.billing;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrano.aiimsraipur.R;

/** Details of one tariff; the progress view shows while they load. */
public class TariffDetails extends AppCompatActivity {
    public View progressView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_progress_only);
        progressView = findViewById(R.id.progress_view);
    }
}
