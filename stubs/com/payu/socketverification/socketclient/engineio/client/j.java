/* Stand-in for engine.io's upgrade step once the old transport paused (shrunk j): runs o kind 28 on its probe state b_2. */
package com.payu.socketverification.socketclient.engineio.client;

import com.facebook.react.fabric.o;

public class j implements Runnable {
    public final Object b_2;

    public j(k probe) {
        b_2 = probe;
    }

    @Override
    public void run() {
        new o(this, 28).run();
    }
}
