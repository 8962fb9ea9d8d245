/* Stand-in for Volley's StringRequest under its shrunk name. */
package com.android.volley.toolbox;

import com.android.volley.Response;

public class l extends StringRequest {
    public l(int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }
}
