/* Stand-in for Volley's Response: the listener types under their long names (q and r are the shrunk ones). */
package com.android.volley;

public class Response {
    public interface Listener {
        void n(Object response);
    }

    public interface ErrorListener {
        void t(v error);
    }
}
