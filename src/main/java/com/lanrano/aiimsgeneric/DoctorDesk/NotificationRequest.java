/*
 * Volley string request to the fixed notification URL in Constants. The token, title and message
 * given to the constructor become its form parameters, and the caller chooses the HTTP method.
 */
package com.lanrano.aiimsgeneric.DoctorDesk;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.lanrano.aiimsgeneric.util.Constants;

import java.util.HashMap;
import java.util.Map;

/** Sends a notification (title and message) to the device with the given token. */
public final class NotificationRequest extends StringRequest {
    public final String token;
    public final String title;
    public final String message;

    public NotificationRequest(Context context, Response.Listener listener, Response.ErrorListener errorListener, String token, String title, String message, int method) {
        super(method, Constants.SEND_NOTIFICATION_URL, listener, errorListener);
        this.token = token;
        this.title = title;
        this.message = message;
    }

    @Override
    public Map getParams() {
        // Built anew on each call from the final fields, with the keys token, title and message.
        HashMap map = new HashMap();
        map.put("token", token);
        map.put("title", title);
        map.put("message", message);
        return map;
    }
}
