/*
 * Creates a loading progress dialog when the screen starts and exposes it as a public field; this
 * class sets no layout and sends no request itself.
 */
package com.norrodor.sovary.qrscanner.mobile;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Health-ID sign-in with a mobile number.
 */
public class LoginWithMobile extends AppCompatActivity {
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
    }
}
