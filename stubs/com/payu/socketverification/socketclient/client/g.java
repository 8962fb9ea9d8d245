/* Stand-in for socket.io's reconnect open callback (shrunk g): reports the attempt's outcome on the manager of the reconnect task. */
package com.payu.socketverification.socketclient.client;

import com.facebook.react.fabric.o;

public class g {
    final o task;

    public g(o task) {
        this.task = task;
    }

    public void a(Exception error) {
        k manager = (k) ((com.payu.custombrowser.widgets.a_2) task.target).b_2;
        if (error != null) {
            manager.s("reconnect_error", error);
        } else {
            int attempts = manager.i.d;
            manager.i.d = 0;
            manager.s("reconnect", attempts);
        }
    }
}
