/*
 * Stand-in for Play services measurement's main object (shrunk name l1): utils l, trigger manager p,
 * logger i_2, app id b_2; the static b/c/d check a part is set before use.
 */
package com.google.android.gms.measurement.internal;

public class l1 {
    public m4 l;
    public h2 p;
    public n0 i_2;
    public String b_2;

    public static void b(h2 part) {
        check(part);
    }

    public static void c(m4 part) {
        check(part);
    }

    public static void d(n0 part) {
        check(part);
    }

    private static void check(Object part) {
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
