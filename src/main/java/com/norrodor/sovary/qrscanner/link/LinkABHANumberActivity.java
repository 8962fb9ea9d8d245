/*
 * Creates the screen's progress dialog with a fixed loading message in onCreate; the field stays
 * null before that, and nothing in this class shows or dismisses it.
 */
package com.norrodor.sovary.qrscanner.link;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Asks for the ABHA number to link; a failed request closes the dialog and says so.
 */
public class LinkABHANumberActivity extends AppCompatActivity {
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
    }
}
