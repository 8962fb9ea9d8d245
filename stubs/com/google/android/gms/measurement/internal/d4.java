/* Stand-in for Play services measurement's app metadata (shrunk name d4). */
package com.google.android.gms.measurement.internal;

public class d4 {
    public final boolean backgrounded;

    public d4(boolean backgrounded) {
        this.backgrounded = backgrounded;
    }
}
