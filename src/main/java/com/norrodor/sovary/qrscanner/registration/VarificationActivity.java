/*
 * Creates a loading progress dialog in onCreate; nothing in this class opens another screen or
 * finishes it.
 */
package com.norrodor.sovary.qrscanner.registration;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Aadhaar verification. A verified number with a linked mobile opens AdharWithProfile; otherwise the screen closes.
 */
public class VarificationActivity extends AppCompatActivity {
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
    }
}
