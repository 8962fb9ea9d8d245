/*
 * Stand-in for Material's settle tracker merged under a Play services name (shrunk z): e is the
 * BottomSheetBehavior, b the target state, c whether the settle step is posted.
 */
package com.google.android.gms.common.api.internal;

import android.os.Handler;
import android.os.Looper;

import com.facebook.react.fabric.o;

public class z {
    public final Object e;
    public int b;
    public boolean c;

    public z(Object behavior) {
        e = behavior;
    }

    /** continueSettlingToState: posts the settle step (o kind 12) once. */
    public void b(int state) {
        b = state;
        if (!c) {
            c = true;
            new Handler(Looper.getMainLooper()).post(new o(this, 12));
        }
    }
}
