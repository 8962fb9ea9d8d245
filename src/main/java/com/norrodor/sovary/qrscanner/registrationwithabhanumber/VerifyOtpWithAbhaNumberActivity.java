/*
 * Screen where the user types the OTP received in the ABHA-number flow. It runs a resend countdown
 * on a Handler. onCreate binds the views, starts the countdown and attaches the resend and verify
 * listeners, which both read this activity's public fields. startResendTimer is also called by the
 * resend listener, and onDestroy removes the posted timer runnable so it does not run after the
 * screen is gone.
 */
package com.norrodor.sovary.qrscanner.registrationwithabhanumber;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.v0;

import com.norrodor.sovary.qrscanner.IdResources;
import com.norrodor.sovary.qrscanner.LayoutResources;

public class VerifyOtpWithAbhaNumberActivity extends AppCompatActivity {
   public EditText otpInput;
   public String otp;
   public Button verifyButton;
   public ProgressDialog progressDialog;
   public TextView timerTextView;
   public TextView resendTextView;
   /**
    * The time left before a resend is allowed. startResendTimer sets it to 60000 ms, meaning 60
    * one-second ticks.
    */
   public long resendTimeoutMillis;
   /**
    * Created by startResendTimer, so it stays null until the first countdown starts. onDestroy
    * checks for that.
    */
   public Handler timerHandler;
   public v0 timerRunnable;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(LayoutResources.activity_verify_otp_with_abha_number);
      this.resendTextView = this.findViewById(IdResources.btnResendOTP);
      this.timerTextView = this.findViewById(IdResources.textViewTimer);
      this.verifyButton = this.findViewById(IdResources.materialLogin);
      this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      this.otpInput = this.findViewById(IdResources.editText);
      this.progressDialog = new ProgressDialog(this);
      this.progressDialog.setMessage("Loading...");
      // The countdown starts as soon as the screen opens, so resend is disabled from the start.
      this.startResendTimer();
      this.resendTextView.setOnClickListener(new ResendAbhaOtpClickListener(this));
      this.verifyButton.setOnClickListener(new VerifyAbhaOtpClickListener(this));
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // Both fields may be null if startResendTimer never ran, so onDestroy checks both before
      // removing callbacks.
      if (this.timerHandler != null && this.timerRunnable != null) {
         this.timerHandler.removeCallbacks(this.timerRunnable);
      }

   }

   @Override
   public final boolean onSupportNavigateUp() {
      this.finish();
      return true;
   }

   /**
    * Each call replaces the handler and the runnable fields with new ones. Only the latest pair is
    * what onDestroy later cancels.
    */
   public final void startResendTimer() {
      // A Handler built with no arguments uses the calling thread's Looper. Calls from onCreate or
      // the click listener are on the main thread, so the ticks run there too.
      this.timerHandler = new Handler();
      this.resendTimeoutMillis = 60000L;
      this.resendTextView.setEnabled(false);
      this.resendTextView.setTextColor(Color.GRAY);
      // ticks once a second until the resend timeout runs out
      this.timerRunnable = new v0(this, 18);
      // The first tick runs one second after the call, not immediately.
      this.timerHandler.postDelayed(this.timerRunnable, 1000L);
   }
}
