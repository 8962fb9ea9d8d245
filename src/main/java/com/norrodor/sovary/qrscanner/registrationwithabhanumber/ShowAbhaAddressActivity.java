/*
 * Displays the address carried in the intent's mappedPhrAddress extra and offers one button that
 * opens CreatePhrAddressActivity with every extra of this intent and closes this screen; the up
 * arrow only closes it.
 */
package com.norrodor.sovary.qrscanner.registrationwithabhanumber;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.norrodor.sovary.qrscanner.IdResources;
import com.norrodor.sovary.qrscanner.LayoutResources;

/**
 * Shows the ABHA address the ABHA number already has; the button creates another one with the
 * same transaction and extras.
 */
public class ShowAbhaAddressActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(LayoutResources.activity_abha_address);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        TextView addressView = this.findViewById(IdResources.textView);
        // A missing extra comes back as null, and string concatenation then makes the label read
        // "Your ABHA address: null".
        addressView.setText("Your ABHA address: " + this.getIntent().getStringExtra("mappedPhrAddress"));
        Button createButton = this.findViewById(IdResources.materialLogin);
        createButton.setText("Create New ABHA Address");
        createButton.setOnClickListener(view -> {
            // putExtras(Intent) copies all of this intent's extras, so whatever the earlier
            // screens passed, the transaction included, reaches the next screen unchanged.
            this.startActivity(new Intent(this, CreatePhrAddressActivity.class).putExtras(this.getIntent()));
            // Finishing here keeps this screen off the back stack, so pressing back on the next
            // screen skips it.
            this.finish();
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        this.finish();
        return true;
    }
}
