/* Stand-in for Play services measurement's "app backgrounded" event (shrunk name p3): holder c, elapsed time b, wall time a. */
package com.google.android.gms.measurement.internal;

public class p3 {
    public final com.google.android.gms.fido.fido2.b c;
    public final long b;
    public final long a;

    public p3(com.google.android.gms.fido.fido2.b holder, long elapsed, long wallTime) {
        c = holder;
        b = elapsed;
        a = wallTime;
    }
}
