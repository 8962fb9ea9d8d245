/* Stand-in for PayU's UPI verification timer (shrunk d): each run is o kind 22 on its socket b. */
package com.payu.socketverification.socket;

import com.facebook.react.fabric.o;

public class d implements Runnable {
    public final f b;

    public d(f socket) {
        b = socket;
    }

    @Override
    public void run() {
        new o(this, 22).run();
    }
}
