/* Stand-in for a Play services measurement task (shrunk name p1); kind 3 registers the app's triggers. */
package com.google.android.gms.measurement.internal;

public class p1 implements Runnable {
    final h2 manager;
    final int kind;

    public p1(h2 manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            synchronized (manager) {
                manager.registrations++;
            }
        }
    }
}
