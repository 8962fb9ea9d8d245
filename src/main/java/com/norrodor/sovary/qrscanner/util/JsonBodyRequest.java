package com.norrodor.sovary.qrscanner.util;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONObject;

/**
 * Request to the health-ID gateway whose fields of i() go out as one JSON object.
 */
public abstract class JsonBodyRequest extends StringRequest {

    public JsonBodyRequest(int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public abstract Map<String, String> i();

    @Override
    public byte[] e() {
        return new JSONObject(i()).toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String f() {
        return "application/json; charset=utf-8";
    }
}
