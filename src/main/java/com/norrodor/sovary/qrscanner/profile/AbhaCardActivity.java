/*
 * Shows a health-ID card picture: onCreate binds the image view and makes a loading dialog, and
 * showCardImage later turns raw image bytes into a bitmap for that view.
 */
package com.norrodor.sovary.qrscanner.profile;

import android.app.ProgressDialog;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrano.aiimsraipur.R;

/**
 * Shows the health-ID card image that the card answer carries Base64-encoded.
 */
public class AbhaCardActivity extends AppCompatActivity {
    public ProgressDialog progressDialog;
    public ImageView cardImageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_abha_card);
        cardImageView = findViewById(R.id.card_image);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
    }

    public void showCardImage(byte[] imageBytes) {
        // Undecodable or empty bytes make decodeByteArray return null, which clears the image; a
        // null array throws on reading its length.
        cardImageView.setImageBitmap(BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length));
    }
}
