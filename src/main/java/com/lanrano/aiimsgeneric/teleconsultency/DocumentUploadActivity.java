/*
 * Activity that sets the upload layout and binds its submit button, status text and three
 * image-picker buttons into public fields for other classes to use.
 */
package com.lanrano.aiimsgeneric.teleconsultency;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrano.aiimsraipur.R;

/** Uploads up to three documents for a teleconsultation. */
public class DocumentUploadActivity extends AppCompatActivity {
    public Button submitButton;
    public TextView statusText;
    public Button firstImageButton, secondImageButton, thirdImageButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before the findViewById calls below, or they return null.
        setContentView(R.layout.activity_document_upload);
        submitButton = findViewById(R.id.submit_button);
        statusText = findViewById(R.id.status_text);
        firstImageButton = findViewById(R.id.first_image);
        secondImageButton = findViewById(R.id.second_image);
        thirdImageButton = findViewById(R.id.third_image);
    }
}
