/* Stand-in for ExoPlayer's Log (shrunk name m): d(message, error) logs an error. */
package com.google.android.exoplayer2.util;

import android.util.Log;

public final class m {
    private m() {
    }

    public static void d(String message, Throwable error) {
        Log.e("ExoPlayer", message, error);
    }
}
