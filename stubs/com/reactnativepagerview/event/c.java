/* Stand-in for an error logger merged under a pager-view name (shrunk c): a(message) logs an error. */
package com.reactnativepagerview.event;

import android.util.Log;

public final class c {
    public static final c a = new c();

    public void a(String message) {
        Log.e("PayU", message);
    }
}
