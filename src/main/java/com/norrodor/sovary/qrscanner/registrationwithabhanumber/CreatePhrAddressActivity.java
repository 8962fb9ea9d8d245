/*
 * Reuses the generic single-input layout, turning it into an ABHA address form by changing the
 * hint and the button text; the click goes to CreatePhrClickListener. addressInput is public so
 * that CreatePhrRequest can read the typed address when building its body.
 */
package com.norrodor.sovary.qrscanner.registrationwithabhanumber;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.norrodor.sovary.qrscanner.IdResources;
import com.norrodor.sovary.qrscanner.LayoutResources;

/**
 * Asks for the new ABHA address of the transaction in the "txnId" extra.
 */
public class CreatePhrAddressActivity extends AppCompatActivity {
    public ProgressDialog progressDialog;
    public EditText addressInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(LayoutResources.activity_abha_input);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.addressInput = this.findViewById(IdResources.editText);
        this.addressInput.setHint("ABHA address");
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setMessage("Loading...");
        Button createButton = this.findViewById(IdResources.materialLogin);
        createButton.setText("Create ABHA Address");
        // The transaction id is not read here; it stays in this activity's intent, where
        // CreatePhrRequest picks it up.
        createButton.setOnClickListener(new CreatePhrClickListener(this));
    }

    @Override
    public boolean onSupportNavigateUp() {
        this.finish();
        return true;
    }
}
