/* Stand-in for Play services measurement's flag list (shrunk name w); only the flags the code reads. */
package com.google.android.gms.measurement.internal;

public final class w {
    public static final e0 O0 = new e0("measurement.background.end_session_first", true);
    public static final e0 c1 = new e0("measurement.background.notify_service", true);

    private w() {
    }
}
