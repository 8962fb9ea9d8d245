/*
 * Sets up a loading progress dialog in onCreate; transactionId is a public field that starts null
 * and stays null until code outside this class assigns it.
 */
package com.norrodor.sovary.qrscanner.link;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Health-ID linking by OTP. The OTP answers keep the gateway's transaction id here; the link answer opens ResponseScreenActivity.
 */
public class LinkOtpActivity extends AppCompatActivity {
    public ProgressDialog progressDialog;
    public String transactionId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
    }
}
