/* Stand-in for Volley's Volley.newRequestQueue: the application's one request queue. */
package com.android.volley.toolbox;

import android.content.Context;

import com.android.volley.RequestQueue;

public final class Volley {
    private Volley() {
    }

    public static RequestQueue newRequestQueue(Context context) {
        // Volley itself makes a new queue each call.
        return RequestQueue.of(context);
    }
}
