/*
 * Binds the profile screen's views in onCreate and offers helpers that switch them to a retry
 * state when a profile or QR request fails. resetAbhaStatus and resetQrState are static and take
 * the activity, so outside callbacks can use them with just a reference to the instance; both
 * assume onCreate has already bound the views, or the fields are still null.
 */
package com.norrodor.sovary.qrscanner.profile;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrano.aiimsraipur.R;

/**
 * The health-ID profile with its QR code. Failed profile or QR answers put the screen back in a
 * state from which the user can retry.
 */
public class ProfileActivity extends AppCompatActivity {
    public ProgressDialog progressDialog;
    public View progressLayout;
    public View progressBar;
    public TextView abhaStatusText;
    public ImageView qrImageView;
    public View qrContentLayout;
    public View qrLoadingView;
    public View qrErrorView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_abha_profile);
        progressLayout = findViewById(R.id.progress_layout);
        progressBar = findViewById(R.id.progress_bar);
        abhaStatusText = findViewById(R.id.abha_status);
        qrImageView = findViewById(R.id.qr_image);
        qrContentLayout = findViewById(R.id.qr_content);
        qrLoadingView = findViewById(R.id.qr_loading);
        qrErrorView = findViewById(R.id.qr_error);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
    }

    /** Shows that the ABHA status is unknown and can be asked again. */
    public static void resetAbhaStatus(ProfileActivity activity) {
        // The text comes from a string resource, and the view is made visible in case it was
        // hidden, so the retry hint shows either way.
        activity.abhaStatusText.setText(R.string.abha_status_retry);
        activity.abhaStatusText.setVisibility(View.VISIBLE);
    }

    public void onProfileError() {
        // Toast first, then the status reset; both touch UI, so this must run on the main thread.
        Toast.makeText(this, "Unable to get ABHA profile", Toast.LENGTH_SHORT).show();
        resetAbhaStatus(this);
    }

    /** Hides the QR code and its loader and shows the reload prompt. */
    public static void resetQrState(ProfileActivity activity) {
        // The QR content and the loader are hidden together so only the reload prompt remains,
        // whatever state the area was in.
        activity.qrContentLayout.setVisibility(View.GONE);
        activity.qrLoadingView.setVisibility(View.GONE);
        activity.qrErrorView.setVisibility(View.VISIBLE);
    }
}
