/*
 * Makes a loading progress dialog in onCreate; this class sets no layout and reads no extras
 * itself, so the txnId extra is left for other code.
 */
package com.norrodor.sovary.qrscanner.registration;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Health-ID registration with an Aadhaar-linked profile, opened by VarificationActivity with the txnId.
 */
public class AdharWithProfile extends AppCompatActivity {
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
    }
}
