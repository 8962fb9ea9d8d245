/*
 * Prepares a loading dialog when created; transactionId is public and starts null, so anything
 * reading it must wait until outside code has stored the gateway's value.
 */
package com.norrodor.sovary.qrscanner.login;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Health-ID sign-in by OTP. The verify answer opens SelectAbhaAddressActivity with the mapped addresses.
 */
public class LoginOtpActivity extends AppCompatActivity {
    public ProgressDialog progressDialog;
    public String transactionId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
    }
}
