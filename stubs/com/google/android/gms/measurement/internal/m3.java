/*
 * Stand-in for Play services measurement's lifecycle scion (shrunk name m3): e marks the app in the
 * background; g is the session tracker whose c is the pending session task.
 */
package com.google.android.gms.measurement.internal;

public class m3 {
    public final n0 logger = new n0();
    public final Storage storage = new Storage();
    public final e config;
    public final h2 manager;
    public final Session g;
    public boolean e;

    public m3(e config, h2 manager, n sessionTask) {
        this.config = config;
        this.manager = manager;
        this.g = new Session(sessionTask);
    }

    public void p() {
    }

    public n0 zzj() {
        return logger;
    }

    public Storage n() {
        return storage;
    }

    public e l() {
        return config;
    }

    public h2 s() {
        return manager;
    }

    public static final class Storage {
        public final Flag u = new Flag();
    }

    public static final class Flag {
        public boolean value;

        public void a(boolean v) {
            value = v;
        }
    }

    public static final class Session {
        public final Object c;
        public long endedAt = -1;

        Session(n task) {
            c = task;
        }

        public void a(long time, boolean forced, boolean fromBackground) {
            endedAt = time;
        }
    }
}
