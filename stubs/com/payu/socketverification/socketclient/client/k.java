/*
 * Stand-in for socket.io's Manager (shrunk k): e skips reconnecting, i.d counts reconnect attempts,
 * s(...) emits to the manager's listeners; a(callback) opens the connection (failing with openError if set).
 */
package com.payu.socketverification.socketclient.client;

import java.util.logging.Logger;

public class k extends androidx.core.text.i {
    public static final Logger u = Logger.getLogger(k.class.getName());
    public volatile boolean e;
    public final Backoff i = new Backoff();
    public Exception openError;

    public void s(String event, Object... args) {
        g(event, args);
    }

    /**
     * Never connects: the callback gets openError, and null counts as success.
     */
    public void a(g callback) {
        callback.a(openError);
    }

    public static final class Backoff {
        public int d;
    }
}
