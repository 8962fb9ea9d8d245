/* Stand-in for engine.io's upgrade probe state (shrunk k): a[0] failed, c[0] the probing transport, e[0] its cleanup, d the socket. */
package com.payu.socketverification.socketclient.engineio.client;

public class k {
    public final boolean[] a = new boolean[1];
    public final p[] c = new p[1];
    public final Runnable[] e = new Runnable[1];
    public final com.payu.socketverification.socketclient.client.h d;

    public k(com.payu.socketverification.socketclient.client.h socket, p transport, Runnable cleanup) {
        d = socket;
        c[0] = transport;
        e[0] = cleanup;
    }
}
