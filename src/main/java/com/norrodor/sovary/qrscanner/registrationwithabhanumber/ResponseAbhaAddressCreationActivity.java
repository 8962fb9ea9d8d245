/*
 * Builds one summary sentence from the intent and shows it in the shared address layout; the Done
 * button only finishes this screen.
 */
package com.norrodor.sovary.qrscanner.registrationwithabhanumber;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.norrodor.sovary.qrscanner.IdResources;
import com.norrodor.sovary.qrscanner.LayoutResources;
import com.norrodor.sovary.qrscanner.model.AbhaProfile;

/**
 * Result of the address creation: the new ABHA address ("phrAdress" extra) and whose it is.
 */
public class ResponseAbhaAddressCreationActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(LayoutResources.activity_abha_address);
        // getSerializableExtra returns null when "ABHA_PROFILE" is absent, and the sentence then
        // drops its "for" part; a missing "phrAdress" extra is printed as "null".
        AbhaProfile profile = (AbhaProfile) this.getIntent().getSerializableExtra("ABHA_PROFILE");
        TextView resultView = this.findViewById(IdResources.textView);
        resultView.setText("ABHA address " + this.getIntent().getStringExtra("phrAdress") + " created"
                + (profile == null ? "" : " for " + profile.firstName + " " + profile.lastName));
        Button doneButton = this.findViewById(IdResources.materialLogin);
        doneButton.setText("Done");
        doneButton.setOnClickListener(view -> this.finish());
    }
}
