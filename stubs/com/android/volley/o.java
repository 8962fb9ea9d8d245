/*
 * Stand-in for Volley's Request under its shrunk name: one HTTP call with its method, URL, form
 * parameters i(), body e(), headers h(), content type f(), retry policy k and error listener.
 * Subclasses override those members; the queue p sends it and delivers the answer.
 */
package com.android.volley;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

public abstract class o {
    public final int method;
    public final String url;
    /** Guards the listeners and j. */
    public final Object e_2 = new Object();
    /** Set once an answer has been handed to the delivery. */
    public boolean j;
    public e k = new e(2500, 1);
    private Response.ErrorListener errorListener;
    private volatile boolean canceled;
    p queue;

    public o(int method, String url, Response.ErrorListener errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    /** Volley's debug event log entry; the stand-in keeps no log. */
    public void a(String marker) {
    }

    public Map<String, String> i() {
        return null;
    }

    public Map<String, String> h() {
        return Collections.emptyMap();
    }

    public String f() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    /** The form parameters of i(), URL-encoded, or null when there are none. */
    public byte[] e() {
        Map<String, String> params = i();
        if (params == null || params.isEmpty()) {
            return null;
        }
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(URLEncoder.encode(param.getKey(), StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(param.getValue() == null ? "" : param.getValue(), StandardCharsets.UTF_8));
        }
        return form.toString().getBytes(StandardCharsets.UTF_8);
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

    public void deliverError(v error) {
        Response.ErrorListener listener;
        synchronized (e_2) {
            listener = errorListener;
        }
        if (listener != null) {
            listener.t(error);
        }
    }

    /** Called after delivery: the request leaves its queue. */
    public void finish(String marker) {
        a(marker);
        if (queue != null) {
            queue.finish(this);
        }
    }
}
