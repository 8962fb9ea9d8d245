/*
 * Serves as both success and error listener for requests of several screens, with kind fixing the
 * branch and the type that activity is cast to. On success, kind 13 opens OTP verification with
 * the transaction id from the answer. On failure, kinds 14 and 24 end the screen's busy indicator
 * and show a message. Kinds with no case in the called method are ignored.
 */
package com.example.imeddeskchatbot.Util;

import android.content.Intent;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.norrodor.sovary.qrscanner.registrationwithabhanumber.CreateAbhaAddressWithAbhaNumberActivity;
import com.norrodor.sovary.qrscanner.registrationwithabhanumber.VerifyOtpWithAbhaNumberActivity;
import com.norrodor.sovary.qrscanner.util.GatewayError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared Volley callback; kind picks the branch and the type activity must have.
 */
public final class ActivityRef implements Response.Listener, Response.ErrorListener {
    public final Object activity;
    public final int kind;

    public ActivityRef(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onResponse(Object response) {
        switch (kind) {
            // Init OTP answer: opens the OTP screen with the gateway's transaction and the extras
            // this screen was opened with.
            case 13: {
                CreateAbhaAddressWithAbhaNumberActivity screen = (CreateAbhaAddressWithAbhaNumberActivity) activity;
                // The dialog is dismissed before parsing, so it also closes on an unusable body.
                screen.progressDialog.dismiss();
                try {
                    String txnId = new JSONObject((String) response).getString("transactionId");
                    Intent intent = new Intent(screen, VerifyOtpWithAbhaNumberActivity.class);
                    // The extras are copied first so that the txnId put after them wins. This
                    // screen stays open, so back returns to it.
                    intent.putExtras(screen.getIntent());
                    intent.putExtra("txnId", txnId);
                    screen.startActivity(intent);
                } catch (JSONException e) {
                    // A body without transactionId is passed whole to GatewayError to report.
                    GatewayError.show(screen, (String) response);
                }
                break;
            }
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        switch (kind) {
            case 14: {
                // Kind 14 needs a VerifyOtpWithAbhaNumberActivity as activity; the error is logged
                // and a generic retry message is shown.
                VerifyOtpWithAbhaNumberActivity screen = (VerifyOtpWithAbhaNumberActivity) activity;
                screen.progressDialog.dismiss();
                error.printStackTrace();
                Toast.makeText(screen, "Something went wrong Please Try Again", Toast.LENGTH_SHORT).show();
                break;
            }
            // eVisit PDF download failed.
            case 24: {
                com.lanrano.aiimsgeneric.eVisit.eVisitRequestList screen = (com.lanrano.aiimsgeneric.eVisit.eVisitRequestList) activity;
                screen.progressBar.setVisibility(android.view.View.GONE);
                Toast.makeText(screen, "Unable to download the report", Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }
}
