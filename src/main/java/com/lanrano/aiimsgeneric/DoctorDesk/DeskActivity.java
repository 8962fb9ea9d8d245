/*
 * Doctor's desk screen. onCreate creates the session, inflates the layout, and binds the
 * prescription input, the PDF status and the progress views. saveAndRefresh resets the form once a
 * prescription has been saved.
 */
package com.lanrano.aiimsgeneric.DoctorDesk;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrano.aiimsgeneric.feedback.SessionManager;
import com.lanrano.aiimsraipur.R;

/**
 * The doctor's desk: writes a prescription; once its PDF is saved the form is cleared and the
 * request list opens again.
 */
public class DeskActivity extends AppCompatActivity {
    public SessionManager deskSession;
    public EditText prescriptionInput;
    public View pdfStatusView;
    public View progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_desk);
        deskSession = new SessionManager(this);
        prescriptionInput = findViewById(R.id.prescription_input);
        pdfStatusView = findViewById(R.id.pdf_status);
        progressBar = findViewById(R.id.progress_bar);
    }

    /**
     * Clears the prescription text and hides the PDF status, then confirms with a short toast.
     */
    public void saveAndRefresh(String userId, String hospitalCode) {
        prescriptionInput.setText("");
        pdfStatusView.setVisibility(View.GONE);
        Toast.makeText(this, "Prescription saved.", Toast.LENGTH_SHORT).show();
    }
}
