/*
 * Replaces StringRequest's form-encoded body with the JSON form of the subclass's getParams() map,
 * sent as UTF-8 under a matching content type; every subclass must supply getParams().
 */
package com.norrodor.sovary.qrscanner.util;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONObject;

/**
 * Request to the health-ID gateway whose fields of getParams() go out as one JSON object.
 */
public abstract class JsonBodyRequest extends StringRequest {

    public JsonBodyRequest(int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public abstract Map<String, String> getParams();

    @Override
    public byte[] getBody() {
        // Each map value becomes a JSON string, so a map holding a to "1" goes out as {"a":"1"};
        // the bytes are UTF-8 to agree with the charset in getBodyContentType.
        return new JSONObject(getParams()).toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }
}
