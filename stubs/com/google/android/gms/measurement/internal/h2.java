/* Stand-in for Play services measurement's trigger/service manager (shrunk name h2). */
package com.google.android.gms.measurement.internal;

public class h2 {
    public final e config;
    public final c3 client = new c3();
    public volatile int registrations;

    public h2(e config) {
        this.config = config;
    }

    public void p() {
    }

    public void w() {
    }

    public e l() {
        return config;
    }

    public c3 u() {
        return client;
    }
}
