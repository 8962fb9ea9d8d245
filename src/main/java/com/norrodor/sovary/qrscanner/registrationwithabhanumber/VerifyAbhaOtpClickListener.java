/*
 * Sends the entered OTP in the ABHA-number flow when the verify button of
 * VerifyOtpWithAbhaNumberActivity is clicked. The code must be exactly six characters long. A code
 * of that length is queued with the verify OTP request on the shared Volley queue. Any other
 * length dismisses the progress dialog and shows a toast instead.
 */
package com.norrodor.sovary.qrscanner.registrationwithabhanumber;

import android.view.View;
import android.widget.Toast;

import com.norrodor.sovary.qrscanner.link.ApiRequest;
import com.norrodor.sovary.qrscanner.mobile.TextFieldReader;
import com.norrodor.sovary.qrscanner.util.VolleySingleton;
import com.lanrano.aiimsgeneric.util.ActivityResponseHandler;
import com.example.imeddeskchatbot.Util.ActivityRef;

public final class VerifyAbhaOtpClickListener implements View.OnClickListener {
   public final VerifyOtpWithAbhaNumberActivity activity;

   public VerifyAbhaOtpClickListener(VerifyOtpWithAbhaNumberActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      // The dialog is shown before validation, so the invalid branch must dismiss it again.
      this.activity.progressDialog.show();
      String otpText = TextFieldReader.readText(this.activity.otpInput);
      // Only the length is checked, not whether the characters are digits. For example, "12345" or
      // "1234567" gets the toast, while "123456" is sent.
      if (otpText.length() == 6) {
         com.android.volley.toolbox.Volley.newRequestQueue(this.activity.getApplicationContext());
         String url = "https://phr-gateway.example/hip/phr/registration/abhano/verify/otp";
         ApiRequest request = new ApiRequest(VerifyAbhaOtpClickListener.this.activity,
                 url,
                 new ActivityResponseHandler(VerifyAbhaOtpClickListener.this.activity, 17),
                 new ActivityRef(VerifyAbhaOtpClickListener.this.activity, 14),
                 otpText,
                 12);
         request.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(10000, 1));
         VolleySingleton.getInstance(VerifyAbhaOtpClickListener.this.activity).add(request);

      } else {
         this.activity.progressDialog.dismiss();
         Toast.makeText(this.activity, "Please enter 6 digit valid OTP", Toast.LENGTH_SHORT).show();
      }

   }
}
