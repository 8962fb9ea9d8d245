/*
 * Builds a loading progress dialog in onCreate and keeps it in a public field for other code to
 * show; no layout is set in this class.
 */
package com.norrodor.sovary.qrscanner.login;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Health-ID sign-in with an ABHA address.
 */
public class LoginWithABHAAddress extends AppCompatActivity {
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
    }
}
