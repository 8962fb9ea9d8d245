/* Stand-in for a Play services measurement flag (shrunk name e0): a name and its default value. */
package com.google.android.gms.measurement.internal;

public final class e0 {
    public final String name;
    public final boolean def;

    public e0(String name, boolean def) {
        this.name = name;
        this.def = def;
    }
}
