/* Stand-in for Volley's StringRequest: hands the answer's body as a String to its listener. */
package com.android.volley.toolbox;

import com.android.volley.Request;
import com.android.volley.Response;

/**
 * No parseNetworkResponse is defined here, so the body is not decoded, unlike Volley's, which uses
 * the header's charset.
 */
public class StringRequest extends Request {
    private Response.Listener listener;

    public StringRequest(int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    @Override
    public void cancel() {
        super.cancel();
        synchronized (e_2) {
            listener = null;
        }
    }

    @Override
    public void deliverResponse(Object response) {
        Response.Listener target;
        synchronized (e_2) {
            target = listener;
        }
        if (target != null) {
            target.onResponse(response);
        }
    }
}
