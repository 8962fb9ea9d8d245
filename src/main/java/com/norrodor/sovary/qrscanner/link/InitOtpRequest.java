/*
 * POST request whose form body is always the two values given to the constructor: the ABHA number
 * under healthIdNumber and the auth method under authMethod.
 */
package com.norrodor.sovary.qrscanner.link;

import android.content.Context;

import com.android.volley.Response;
import com.norrodor.sovary.qrscanner.util.JsonBodyRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks the gateway to send an OTP for the ABHA number by the chosen auth method (kind 2).
 */
public final class InitOtpRequest extends JsonBodyRequest {
    public final String healthId;
    public final String authMethod;

    public InitOtpRequest(Context context, String url, Response.Listener listener, Response.ErrorListener errorListener,
            String healthId, String authMethod, int kind) {
        // 1 is the method code that Volley's Request.Method defines as POST.
        super(1, url, listener, errorListener);
        this.healthId = healthId;
        this.authMethod = authMethod;
    }

    @Override
    public Map<String, String> getParams() {
        // A new map is built on every call, so the body always reflects the two final fields.
        HashMap<String, String> body = new HashMap<>();
        body.put("healthIdNumber", healthId);
        body.put("authMethod", authMethod);
        return body;
    }
}
