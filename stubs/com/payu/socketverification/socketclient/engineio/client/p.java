/* Stand-in for engine.io's Transport (shrunk p): q its state, c_2 whether it can write; send records the packets written. */
package com.payu.socketverification.socketclient.engineio.client;

import com.payu.socketverification.socketclient.engineio.parser.a_2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class p extends androidx.core.text.i {
    public volatile o q = o.OPENING;
    public volatile boolean c_2;
    public final List<a_2> sent = new CopyOnWriteArrayList<>();

    public void send(a_2[] packets) {
        for (a_2 packet : packets) {
            sent.add(packet);
        }
    }
}
