/* Stand-in for Volley.newRequestQueue under a shrunk name: the application's one request queue. */
package com.google.firebase;

import android.content.Context;

import com.android.volley.p;

public final class b {
    private b() {
    }

    public static p i(Context context) {
        return p.of(context);
    }
}
