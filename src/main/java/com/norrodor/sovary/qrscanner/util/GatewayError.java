/*
 * Turns a gateway response body into at most one short toast: the first details message when
 * isSuccess is 0, nothing when isSuccess has any other value, and a fixed retry text whenever
 * parsing throws.
 */
package com.norrodor.sovary.qrscanner.util;

import android.content.Context;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the health-ID gateway's error envelope {"isSuccess":0,"Error":{"details":[{"message":...}]}}
 * as a toast, the way the given handlers do: the first message only, nothing for another JSON shape,
 * the generic text when the body is not JSON.
 */
public final class GatewayError {
    private GatewayError() {
    }

    public static void show(Context context, String body) {
        try {
            JSONObject object = new JSONObject(body);
            // getInt throws when isSuccess is missing, and getJSONObject or getJSONArray throw
            // when Error or details is missing, so those bodies get the generic toast rather than
            // none.
            if (object.getInt("isSuccess") == 0) {
                JSONArray details = object.getJSONObject("Error").getJSONArray("details");
                // An empty details array shows no toast at all.
                if (details.length() > 0) {
                    Toast.makeText(context, details.getJSONObject(0).getString("message"), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (JSONException e) {
            Toast.makeText(context, "Something went Wrong Please try again", Toast.LENGTH_SHORT).show();
        }
    }
}
