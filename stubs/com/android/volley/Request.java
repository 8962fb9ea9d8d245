/*
 * Stand-in for Volley's Request: one HTTP call with its method, URL, form parameters getParams(),
 * body getBody(), headers getHeaders(), content type getBodyContentType(), retry policy and error
 * listener. Subclasses override those members; the RequestQueue sends it and delivers the answer.
 */
package com.android.volley;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

public abstract class Request {
    public interface Method {
        int DEPRECATED_GET_OR_POST = -1;
        int GET = 0;
        int POST = 1;
        int PUT = 2;
        int DELETE = 3;
        int HEAD = 4;
        int OPTIONS = 5;
        int TRACE = 6;
        int PATCH = 7;
    }

    public final int method;
    public final String url;
    /** Guards the listeners and j. */
    public final Object e_2 = new Object();
    /** Set once an answer has been handed to the delivery. */
    public boolean j;
    private DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(2500, 1);
    private Response.ErrorListener errorListener;
    private volatile boolean canceled;
    RequestQueue queue;

    public Request(int method, String url, Response.ErrorListener errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    /** Volley's debug event log entry; the stand-in keeps no log. */
    public void addMarker(String marker) {
    }

    public Map<String, String> getParams() {
        return null;
    }

    public Map<String, String> getHeaders() {
        return Collections.emptyMap();
    }

    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    /** The form parameters of getParams(), URL-encoded, or null when there are none. */
    public byte[] getBody() {
        Map<String, String> params = getParams();
        if (params == null || params.isEmpty()) {
            return null;
        }
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (form.length() > 0) {
                form.append('&');
            }
            // A null value is sent here as an empty string, whereas Volley's own getBody throws
            // IllegalArgumentException for a null key or value.
            form.append(URLEncoder.encode(param.getKey(), StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(param.getValue() == null ? "" : param.getValue(), StandardCharsets.UTF_8));
        }
        return form.toString().getBytes(StandardCharsets.UTF_8);
    }

    public void setRetryPolicy(DefaultRetryPolicy retryPolicy) {
        this.retryPolicy = retryPolicy;
    }

    public DefaultRetryPolicy getRetryPolicy() {
        return retryPolicy;
    }

    public void cancel() {
        canceled = true;
        synchronized (e_2) {
            errorListener = null;
        }
    }

    public boolean isCanceled() {
        return canceled;
    }

    public abstract void deliverResponse(Object response);

    public void deliverError(VolleyError error) {
        Response.ErrorListener listener;
        synchronized (e_2) {
            listener = errorListener;
        }
        if (listener != null) {
            listener.onErrorResponse(error);
        }
    }

    /** Called after delivery: the request leaves its queue. */
    public void finish(String marker) {
        addMarker(marker);
        if (queue != null) {
            queue.finish(this);
        }
    }
}
