/*
 * Pairs a server start with a loop that drains asynchronous Volley work: start must run before a
 * screen sends its first request, and settle after each action that sends one.
 */
package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

/** Starts the server stand-in for a test and lets the Volley stand-in's answers arrive. */
public final class Net {
    private Net() {
    }

    public static void start() {
        try {
            devserver.DevServer.start();
        } catch (Exception e) {
            // Any start failure becomes an AssertionError, so callers need no throws clause.
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until no request is in flight and nothing is queued, for 15 s at most. */
    public static void settle() {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // Both conditions are checked in the same pass because handling a response during idle
            // can queue another request.
            if (com.android.volley.RequestQueue.pending() == 0 && shadowOf(Looper.getMainLooper()).isIdle()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the wait early without failing.
                return;
            }
        }
        throw new AssertionError("requests still in flight after 15 s");
    }
}
