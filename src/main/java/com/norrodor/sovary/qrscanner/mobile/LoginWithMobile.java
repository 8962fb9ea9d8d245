package com.norrodor.sovary.qrscanner.mobile;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.r;

/**
 * Health-ID sign-in with a mobile number.
 */
public class LoginWithMobile extends r {
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
    }
}
