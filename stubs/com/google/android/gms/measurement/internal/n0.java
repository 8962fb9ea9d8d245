/* Stand-in for Play services measurement's logger (shrunk name n0): levels j (warn), m (debug), n (verbose); x(level) tells whether a level is logged. */
package com.google.android.gms.measurement.internal;

import android.util.Log;

public class n0 {
    public int minLevel = Log.INFO;
    public final Level j = new Level(Log.WARN);
    public final Level m = new Level(Log.DEBUG);
    public final Level n = new Level(Log.VERBOSE);

    public boolean x(int level) {
        return level >= minLevel;
    }

    public final class Level {
        final int level;

        Level(int level) {
            this.level = level;
        }

        public void a(String message) {
            if (x(level)) {
                Log.println(level, "FA", message);
            }
        }

        public void b(String message, Object value) {
            a(message + ", " + value);
        }
    }
}
