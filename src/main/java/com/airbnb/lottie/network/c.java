/*
 * Handles both outcomes of Volley requests in one object. Successful answers show a notification
 * message, or record a resent OTP's transaction on the mobile verification screen. Failures are
 * passed to the error methods of other listener types, built with fixed kinds. A kind with no case
 * in the called method is ignored.
 */
package com.airbnb.lottie.network;

import com.android.volley.Response;
import com.norrodor.sovary.qrscanner.registrationmobileno.VerifyOtpWithMobileNO;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Merged Volley listener; kind picks the branch and the type target must have.
 */
public final class c implements Response.Listener, Response.ErrorListener {
    public final Object target;
    public final int kind;

    public c(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onResponse(Object response) {
        switch (kind) {
            // Resend answer of the mobile flow: later requests use the transaction it names. A
            // body without transactionId leaves the previous one.
            // Notification answer of PrescriptionPreviewActivity: its message is shown.
            case 20:
                try {
                    // Kind 20 needs a Context as target; a body that is not JSON, or that has no
                    // message, is only logged.
                    android.widget.Toast.makeText((android.content.Context) target, new JSONObject((String) response).getString("message"), android.widget.Toast.LENGTH_SHORT).show();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 16: {
                VerifyOtpWithMobileNO screen = (VerifyOtpWithMobileNO) target;
                // The dialog is dismissed before parsing, so it closes even when the body is
                // unusable. transactionId is the field that the mobile resend request sends next
                // time.
                screen.progressDialog.dismiss();
                try {
                    screen.transactionId = new JSONObject((String) response).getString("transactionId");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        switch (kind) {
            // Link request of LinkOtpActivity failed: as sdkinternal.d kind 8.
            case 10:
                // A new handler is built for each failure, so nothing is shared with earlier
                // errors.
                new com.google.mlkit.common.sdkinternal.d(target, 8).onErrorResponse(error);
                break;
            // Speciality list of eVisitDeptUnitList failed: as the department list's error.
            case 29:
                new com.lanrano.aiimsgeneric.util.ActivityResponseHandler(target, 29).onErrorResponse(error);
                break;
        }
    }
}
