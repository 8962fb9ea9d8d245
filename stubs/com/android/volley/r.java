/*
 * Stand-in for Volley's Response.ErrorListener under its shrunk name. Listeners take the error either
 * as v or as VolleyError; the queue calls t(v), which reaches whichever form a listener overrides.
 */
package com.android.volley;

public interface r extends Response.ErrorListener {
    @Override
    default void t(v error) {
        t(error instanceof VolleyError ? (VolleyError) error : new VolleyError(error.getMessage(), error, error.statusCode));
    }

    default void t(VolleyError error) {
    }
}
