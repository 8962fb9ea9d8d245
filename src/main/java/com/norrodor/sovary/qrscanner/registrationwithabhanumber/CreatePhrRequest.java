/*
 * Builds its form body from the screen it holds, so that screen must stay reachable until the
 * request runs.
 */
package com.norrodor.sovary.qrscanner.registrationwithabhanumber;

import com.android.volley.Response;
import com.norrodor.sovary.qrscanner.mobile.TextFieldReader;
import com.norrodor.sovary.qrscanner.util.JsonBodyRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Creates the ABHA address typed on the screen for the screen's transaction (kind 0).
 */
public final class CreatePhrRequest extends JsonBodyRequest {
    public final CreatePhrAddressActivity activity;

    public CreatePhrRequest(CreatePhrAddressActivity activity, String url, Response.Listener listener,
            Response.ErrorListener errorListener, int kind) {
        super(1, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getParams() {
        // Both values are read when getParams is called, not at construction; a missing "txnId"
        // extra puts a null value in the map, and the address is sent untrimmed.
        HashMap<String, String> body = new HashMap<>();
        body.put("txnId", activity.getIntent().getStringExtra("txnId"));
        body.put("phrAddress", TextFieldReader.readText(activity.addressInput));
        return body;
    }
}
