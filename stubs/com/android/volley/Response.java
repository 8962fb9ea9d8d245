/* Stand-in for Volley's Response: the parsed body of a request, or its error, and the listener types. */
package com.android.volley;

public class Response {
    public interface Listener {
        void onResponse(Object response);
    }

    public interface ErrorListener {
        void onErrorResponse(VolleyError error);
    }

    public final Object result;
    public final VolleyError error;

    private Response(Object result, VolleyError error) {
        this.result = result;
        this.error = error;
    }

    /**
     * Takes no cache entry, unlike Volley's success(result, cacheEntry).
     */
    public static Response success(Object result) {
        return new Response(result, null);
    }

    public static Response error(VolleyError error) {
        return new Response(null, error);
    }

    public boolean isSuccess() {
        return error == null;
    }
}
