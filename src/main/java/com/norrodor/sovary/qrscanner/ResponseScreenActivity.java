/*
 * Activity that builds one three-line status text from its intent extras.
 */
package com.norrodor.sovary.qrscanner;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrano.aiimsraipur.R;

/**
 * Shows the result of linking a health ID: the ABHA number and address from the extras and whether
 * the gateway reported success ("status").
 */
public class ResponseScreenActivity extends AppCompatActivity {
    public TextView statusText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_response_screen);
        statusText = findViewById(R.id.status_text);
        // A missing status extra reads as false, so the screen then shows failure.
        boolean linked = getIntent().getBooleanExtra("status", false);
        // A missing abhaNumber or abhaAddress extra comes back null, and string concatenation
        // prints it as the word null.
        statusText.setText((linked ? "Linked successfully" : "Linking failed") + "\nABHA Number: "
                + getIntent().getStringExtra("abhaNumber") + "\nABHA Address: " + getIntent().getStringExtra("abhaAddress"));
    }
}
