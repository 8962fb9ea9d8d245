/*
 * Supplies the form body for two OTP resend requests, reading the transaction id from the screen
 * passed as context. Kind 4 uses the mobile screen's transactionId field, which that screen's
 * resend answer updates. Kind 5 uses the txnId extra the ABHA-number screen was opened with. Any
 * other kind sends an empty body.
 */
package com.atom.atompaynetzsdk;

import android.content.Context;

import com.android.volley.Response;
import com.norrodor.sovary.qrscanner.registrationmobileno.VerifyOtpWithMobileNO;
import com.norrodor.sovary.qrscanner.registrationwithabhanumber.VerifyOtpWithAbhaNumberActivity;
import com.norrodor.sovary.qrscanner.util.JsonBodyRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Merged gateway request; kind picks the body and the type context must have.
 */
public final class e extends JsonBodyRequest {
    public final Context context;
    public final int kind;

    public e(Context context, int method, String url, Response.Listener listener, Response.ErrorListener errorListener, int kind) {
        super(method, url, listener, errorListener);
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> body = new HashMap<>();
        switch (kind) {
            // Resend OTP for the mobile transaction.
            case 4:
                body.put("txnId", ((VerifyOtpWithMobileNO) context).transactionId);
                break;
            // Resend OTP for the ABHA-number transaction.
            case 5:
                // Reading the intent extra means this kind always sends the id the screen was
                // opened with, never one from a later answer.
                body.put("txnId", ((VerifyOtpWithAbhaNumberActivity) context).getIntent().getStringExtra("txnId"));
                break;
        }
        return body;
    }
}
