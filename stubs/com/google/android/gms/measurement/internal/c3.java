/* Stand-in for Play services measurement's service client (shrunk name c3): queues the calls B(...) hands it. */
package com.google.android.gms.measurement.internal;

import java.util.ArrayList;
import java.util.List;

public class c3 {
    public final m4 utils = new m4();
    public boolean remote;
    public final List<d4> sent = new ArrayList<>();

    public void p() {
    }

    public void w() {
    }

    /** Whether the service runs in another process. */
    public boolean I() {
        return remote;
    }

    public m4 o() {
        return utils;
    }

    public d4 L(boolean backgrounded) {
        return new d4(backgrounded);
    }

    public void B(Runnable call) {
        call.run();
    }
}
