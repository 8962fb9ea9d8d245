/* Stand-in for socket.io's reconnect timer task merged under a PayU name (shrunk a_2): b_2 is the manager; runs o kind 24. */
package com.payu.custombrowser.widgets;

import com.facebook.react.fabric.o;

public class a_2 implements Runnable {
    public final Object b_2;

    public a_2(Object manager) {
        b_2 = manager;
    }

    @Override
    public void run() {
        new o(this, 24).run();
    }
}
