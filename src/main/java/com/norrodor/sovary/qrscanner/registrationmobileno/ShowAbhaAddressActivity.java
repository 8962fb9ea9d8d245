/*
 * Shows the mobile number and its existing ABHA addresses as one block of text, one address per
 * line after a header. The button starts CreateProfile with every incoming extra forwarded and
 * closes this screen, so going back from the profile form skips this list.
 */
package com.norrodor.sovary.qrscanner.registrationmobileno;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.norrodor.sovary.qrscanner.IdResources;
import com.norrodor.sovary.qrscanner.LayoutResources;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Lists the ABHA addresses the mobile number already has ("mappedPhrAddress", a JSON array); the
 * button fills a profile for a new one with the same transaction and extras.
 */
public class ShowAbhaAddressActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(LayoutResources.activity_abha_address);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A missing "mobileNo" extra is concatenated as the text "null" in the header.
        StringBuilder text = new StringBuilder("ABHA addresses of " + this.getIntent().getStringExtra("mobileNo") + ":");
        try {
            JSONArray addresses = new JSONArray(this.getIntent().getStringExtra("mappedPhrAddress"));
            for (int i = 0; i < addresses.length(); i++) {
                text.append('\n').append(addresses.getString(i));
            }
        } catch (JSONException e) {
            // A malformed array is only logged; the view then shows the header plus any lines
            // appended before the failure.
            e.printStackTrace();
        }
        TextView addressView = this.findViewById(IdResources.textView);
        addressView.setText(text);
        Button createButton = this.findViewById(IdResources.materialLogin);
        createButton.setText("Create New ABHA Address");
        createButton.setOnClickListener(view -> {
            this.startActivity(new Intent(this, CreateProfile.class).putExtras(this.getIntent()));
            this.finish();
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        this.finish();
        return true;
    }
}
