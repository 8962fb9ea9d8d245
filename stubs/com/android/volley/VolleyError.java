/* Stand-in for Volley's VolleyError: a failed request, with the HTTP status when the server answered. */
package com.android.volley;

public class VolleyError extends Exception {
    /** The HTTP status of the answer, or 0 when no answer came (no connection, time-out). */
    public final int statusCode;

    /**
     * Volley carries the status in networkResponse instead.
     */
    public VolleyError(String message, Throwable cause, int statusCode) {
        super(message, cause);
        this.statusCode = statusCode;
    }
}
