/*
 * Activity whose layout holds only a progress view; onCreate sets the layout and keeps that view
 * in a public field so other classes can show or hide it.
 */
package com.lanrano.aiimsgeneric.healthWorker;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrano.aiimsraipur.R;

/** Sign-in for health workers; the progress view shows while the sign-in request runs. */
public class HealthWorkerLoginActivity extends AppCompatActivity {
    public View progressView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_progress_only);
        progressView = findViewById(R.id.progress_view);
    }
}
