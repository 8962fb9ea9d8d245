/* Stand-in for a Play services holder merged under a fido name (shrunk b): c is the object held. */
package com.google.android.gms.fido.fido2;

public class b {
    public final Object c;

    public b(Object held) {
        c = held;
    }
}
