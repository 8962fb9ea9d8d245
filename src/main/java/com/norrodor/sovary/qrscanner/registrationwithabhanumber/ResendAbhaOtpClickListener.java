/*
 * Asks for a new OTP in the ABHA-number flow when the resend text of
 * VerifyOtpWithAbhaNumberActivity is clicked. It shows the progress dialog, disables the resend
 * view and restarts the 60-second countdown before queueing a POST on the shared Volley queue.
 */
package com.norrodor.sovary.qrscanner.registrationwithabhanumber;

import android.view.View;

import androidx.appcompat.app.a0;

import com.android.volley.Request;
import com.norrodor.sovary.qrscanner.util.VolleySingleton;

public final class ResendAbhaOtpClickListener implements View.OnClickListener {
    public final VerifyOtpWithAbhaNumberActivity activity;

    public ResendAbhaOtpClickListener(VerifyOtpWithAbhaNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.progressDialog.show();
        this.activity.resendTextView.setEnabled(false);
        // startResendTimer resets the timeout to 60000 ms and greys the view again. Every resend
        // therefore starts a full new wait.
        this.activity.startResendTimer();

        com.android.volley.toolbox.Volley.newRequestQueue(this.activity.getApplicationContext());
        String url = "https://phr-gateway.example/hip/phr/registration/abhano/resend/otp";
        // The request uses the POST method explicitly, unlike the other requests here, which set
        // no method.
        Request request = new com.atom.atompaynetzsdk.e(this.activity, Request.Method.POST, url,
                new com.google.firebase.platforminfo.c(this.activity, 15), new a0(this.activity, 16), 5);
        request.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(10000, 1));
        VolleySingleton.getInstance(this.activity).add(request);
    }
}
