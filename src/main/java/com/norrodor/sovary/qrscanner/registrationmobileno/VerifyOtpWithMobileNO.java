/*
 * Reads the transaction and number from the intent, starts the resend lock and wires the verify
 * button to verifyOtp, which posts the typed OTP on the shared Volley queue. The lock is a
 * countdown on a main-thread Handler: startResendTimer disables the resend text and posts tick,
 * and tick reposts itself each second until the time runs out, then re-enables it. onDestroy drops
 * any pending tick.
 */
package com.norrodor.sovary.qrscanner.registrationmobileno;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrano.aiimsgeneric.util.ActivityResponseHandler;
import com.norrodor.sovary.qrscanner.IdResources;
import com.norrodor.sovary.qrscanner.LayoutResources;
import com.norrodor.sovary.qrscanner.link.ApiRequest;
import com.norrodor.sovary.qrscanner.mobile.TextFieldReader;
import com.norrodor.sovary.qrscanner.util.VolleySingleton;

/**
 * OTP check of the mobile registration ("txnId" and "mobileNo" extras). Resend stays locked for 60 s
 * after the screen opens and after each resend.
 */
public class VerifyOtpWithMobileNO extends AppCompatActivity {
    public EditText otpInput;
    public ProgressDialog progressDialog;
    public TextView timerTextView;
    public TextView resendTextView;
    public String mobileNumber;
    public String transactionId;
    public long resendTimeoutMillis;
    public final Handler timerHandler = new Handler(Looper.getMainLooper());
    /**
     * One fixed Runnable instance, so removeCallbacks can find and drop the tick posted earlier; a
     * fresh lambda each time would not match it.
     */
    public final Runnable timerRunnable = this::tick;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(LayoutResources.activity_verify_otp_with_abha_number);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.mobileNumber = this.getIntent().getStringExtra("mobileNo");
        this.transactionId = this.getIntent().getStringExtra("txnId");
        this.otpInput = this.findViewById(IdResources.editText);
        this.resendTextView = this.findViewById(IdResources.btnResendOTP);
        this.timerTextView = this.findViewById(IdResources.textViewTimer);
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setMessage("Loading...");
        this.startResendTimer();
        this.resendTextView.setOnClickListener(new ResendOtpClickListener(this));
        Button verifyButton = this.findViewById(IdResources.materialLogin);
        verifyButton.setOnClickListener(view -> this.verifyOtp());
    }

    public void verifyOtp() {
        this.progressDialog.show();
        // The OTP text is read when the button is pressed and is sent without trimming.
        ApiRequest request = new ApiRequest(this, "https://phr-gateway.example/hip/phr/registration/mobile/verify/otp",
                new com.google.mlkit.common.sdkinternal.d(this, 14), new ActivityResponseHandler(this, 16),
                TextFieldReader.readText(this.otpInput), 13);
        request.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(10000, 1));
        VolleySingleton.getInstance(this).add(request);
    }

    public void startResendTimer() {
        // Drops any pending tick first, so calling this again restarts at 60 s instead of running
        // two countdowns that would each subtract a second.
        this.timerHandler.removeCallbacks(this.timerRunnable);
        this.resendTimeoutMillis = 60000L;
        this.resendTextView.setEnabled(false);
        this.resendTextView.setTextColor(Color.GRAY);
        this.timerHandler.postDelayed(this.timerRunnable, 1000L);
    }

    private void tick() {
        this.resendTimeoutMillis -= 1000L;
        if (this.resendTimeoutMillis > 0) {
            // Worked through: 60000 becomes 59000 after the first second and shows "59 s"; after
            // the 60th tick the value is 0, so the else branch runs and resend unlocks 60 s after
            // the start.
            this.timerTextView.setText("Resend OTP in " + this.resendTimeoutMillis / 1000 + " s");
            this.timerHandler.postDelayed(this.timerRunnable, 1000L);
        } else {
            this.timerTextView.setText("");
            this.resendTextView.setEnabled(true);
            this.resendTextView.setTextColor(Color.BLUE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the pending tick keeps it from running against the views of a destroyed screen.
        this.timerHandler.removeCallbacks(this.timerRunnable);
    }

    @Override
    public boolean onSupportNavigateUp() {
        this.finish();
        return true;
    }
}
