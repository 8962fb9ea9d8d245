/*
 * Asks for a new OTP for the mobile-number registration when the resend control of
 * VerifyOtpWithMobileNO is clicked. Before the POST goes onto the shared Volley queue, it shows
 * the screen's progress dialog, disables the resend view and calls the screen's startResendTimer.
 * This means a second click cannot send another request until something turns the view back on.
 */
package com.norrodor.sovary.qrscanner.registrationmobileno;

import android.view.View;

import com.android.volley.Request;
import com.norrodor.sovary.qrscanner.util.VolleySingleton;
import com.lanrano.aiimsgeneric.util.ActivityResponseHandler;

public final class ResendOtpClickListener implements View.OnClickListener {
   public final VerifyOtpWithMobileNO activity;

   public ResendOtpClickListener(VerifyOtpWithMobileNO activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      VerifyOtpWithMobileNO screen = this.activity;
      screen.progressDialog.show();
      // The view is disabled before the request is built, so a fast double tap does not queue two
      // resends.
      screen.resendTextView.setEnabled(false);
      screen.startResendTimer();
      com.android.volley.toolbox.Volley.newRequestQueue(screen.getApplicationContext());
      Request request = new com.atom.atompaynetzsdk.e(screen, Request.Method.POST,
              "https://phr-gateway.example/hip/phr/registration/mobile/resend/otp",
              new com.airbnb.lottie.network.c(screen, 16), new ActivityResponseHandler(screen, 16), 4);
      request.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(10000, 1));
      VolleySingleton.getInstance(screen).add(request);
   }
}
