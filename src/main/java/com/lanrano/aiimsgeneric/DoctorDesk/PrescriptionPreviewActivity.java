/*
 * Binds the prescription preview layout: a doctor session, the progress and loading views, and the
 * submit, cancel, download and share buttons, all as public fields. onCreate attaches no click
 * listeners, so whatever drives these buttons works through the fields.
 */
package com.lanrano.aiimsgeneric.DoctorDesk;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrano.aiimsgeneric.feedback.SessionManager;
import com.lanrano.aiimsraipur.R;

/**
 * Preview of a written prescription: submit or cancel it, then download or share its PDF. Once it
 * is generated the patient is notified.
 */
public class PrescriptionPreviewActivity extends AppCompatActivity {
    public SessionManager doctorSession;
    public View progressView;
    public View loadingView;
    public Button submitButton;
    public Button cancelButton;
    public Button downloadButton;
    public Button shareButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prescription_preview);
        // A new SessionManager on this activity's context, created before the views are bound.
        doctorSession = new SessionManager(this);
        progressView = findViewById(R.id.progress_view);
        loadingView = findViewById(R.id.loading_view);
        submitButton = findViewById(R.id.submit_button);
        cancelButton = findViewById(R.id.cancel_button);
        downloadButton = findViewById(R.id.download_button);
        shareButton = findViewById(R.id.share_button);
    }
}
