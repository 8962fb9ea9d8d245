/* Stand-in for Play services' WakeLock (shrunk name a_2): c counts acquisitions, held while above 0; a_3 is its lock, j its name. */
package com.google.android.gms.stats;

public class a_2 {
    public final Object a_3 = new Object();
    public final String j;
    public int c;

    public a_2(String name) {
        j = name;
    }

    public boolean b() {
        return c > 0;
    }

    /** release: one acquisition less. */
    public void d() {
        // No PowerManager lock is released here, unlike Play services' WakeLock.
        if (c > 0) {
            c--;
        }
    }

    /** releases the last acquisition. */
    public void e() {
        d();
    }
}
