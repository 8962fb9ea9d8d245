/*
 * Reads a mobile number, posts it to the gateway's OTP endpoint and, on success, opens
 * VerifyOtpWithMobileNO. onCreate reuses a generic input layout and rewrites its hint, input type
 * and button text; the button calls sendOtp, which shows the progress dialog, queues the request
 * on the shared Volley queue and leaves the rest to the response listener.
 */
package com.norrodor.sovary.qrscanner.registrationmobileno;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.norrodor.sovary.qrscanner.IdResources;
import com.norrodor.sovary.qrscanner.LayoutResources;
import com.norrodor.sovary.qrscanner.link.ApiRequest;
import com.norrodor.sovary.qrscanner.mobile.TextFieldReader;
import com.norrodor.sovary.qrscanner.util.GatewayError;
import com.norrodor.sovary.qrscanner.util.VolleySingleton;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Entry of health-ID registration with a mobile number: the gateway sends an OTP to the number and
 * the OTP screen gets its transaction.
 */
public class AbhaRegistrationActivity extends AppCompatActivity {
    public ProgressDialog progressDialog;
    public EditText mobileInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(LayoutResources.activity_abha_input);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.mobileInput = this.findViewById(IdResources.editText);
        this.mobileInput.setHint("Mobile Number");
        this.mobileInput.setInputType(InputType.TYPE_CLASS_PHONE);
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setMessage("Loading...");
        Button otpButton = this.findViewById(IdResources.materialLogin);
        otpButton.setText("Get OTP");
        otpButton.setOnClickListener(view -> this.sendOtp());
    }

    public void sendOtp() {
        this.progressDialog.show();
        // The number is read once at click time and captured by the listener, so the next screen
        // gets the number that was sent even if the field is edited while the request runs.
        String mobile = TextFieldReader.readText(this.mobileInput);
        Response.Listener listener = response -> {
            // Dismissed before parsing so the dialog closes on both the success and the
            // parse-failure path.
            this.progressDialog.dismiss();
            try {
                String txnId = new JSONObject((String) response).getString("transactionId");
                Intent intent = new Intent(this, VerifyOtpWithMobileNO.class);
                // Incoming extras are copied first, so the txnId and mobileNo put next replace any
                // same-named keys among them.
                intent.putExtras(this.getIntent());
                intent.putExtra("txnId", txnId);
                intent.putExtra("mobileNo", mobile);
                this.startActivity(intent);
            } catch (JSONException e) {
                // An answer that is not JSON or lacks "transactionId" lands here, and the raw body
                // goes to GatewayError.show instead of opening the next screen.
                GatewayError.show(this, (String) response);
            }
        };
        ApiRequest request = new ApiRequest(this, "https://phr-gateway.example/hip/phr/registration/mobile/generate/otp",
                listener, new com.google.firebase.platforminfo.c(this, 13), mobile, 10);
        request.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(10000, 1));
        VolleySingleton.getInstance(this).add(request);
    }

    @Override
    public boolean onSupportNavigateUp() {
        this.finish();
        return true;
    }
}
