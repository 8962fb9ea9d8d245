/* Stand-in for socket.io's connect timeout task (shrunk e): a the timeout, b_2 the open subscription, c the engine socket, d the manager. */
package com.payu.socketverification.socketclient.client;

import com.facebook.react.fabric.o;

public class e implements Runnable {
    public interface Handle {
        void a();
    }

    public final long a;
    public final Handle b_2;
    public final h c;
    public final k d;

    public e(long timeout, Handle subscription, h socket, k manager) {
        a = timeout;
        b_2 = subscription;
        c = socket;
        d = manager;
    }

    @Override
    public void run() {
        new o(this, 23).run();
    }
}
