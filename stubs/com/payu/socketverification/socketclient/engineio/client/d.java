/* Stand-in for engine.io's socket tasks (shrunk d): kind 2 writes a ping, 6 closes the socket, 25 to 27 are o's ping timers. */
package com.payu.socketverification.socketclient.engineio.client;

import com.facebook.react.fabric.o;
import com.payu.socketverification.socketclient.engineio.parser.a_2;

public class d implements Runnable {
    public final com.payu.socketverification.socketclient.client.h b_2;
    final int kind;

    public d(com.payu.socketverification.socketclient.client.h socket, int kind) {
        b_2 = socket;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                b_2.send(new a_2(null, "ping"));
                return;
            case 6:
                b_2.close();
                return;
            default:
                new o(this, kind).run();
        }
    }
}
