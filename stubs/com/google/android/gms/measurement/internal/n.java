/* Stand-in for a Play services measurement delayed task (shrunk name n): a() cancels it on its handler. */
package com.google.android.gms.measurement.internal;

import android.os.Handler;

public class n {
    final Handler handler;
    final Runnable task;
    public boolean cancelled;

    public n(Handler handler, Runnable task) {
        this.handler = handler;
        this.task = task;
    }

    public void a() {
        cancelled = true;
        handler.removeCallbacks(task);
    }
}
