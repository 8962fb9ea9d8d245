/* Stand-in for Volley's VolleyError under its long name; the queue reports every failure as one. */
package com.android.volley;

public class VolleyError extends v {
    public VolleyError(String message, Throwable cause, int statusCode) {
        super(message, cause, statusCode);
    }
}
