/* Stand-in for a merged task under a Play services name (shrunk q2): kind 13 reopens a socket.io manager, 27 writes packets to a transport. */
package com.google.android.gms.measurement.internal;

import com.payu.socketverification.socketclient.client.g;
import com.payu.socketverification.socketclient.client.k;
import com.payu.socketverification.socketclient.engineio.client.p;
import com.payu.socketverification.socketclient.engineio.parser.a_2;

public class q2 implements Runnable {
    final int kind;
    final Object a;
    final Object b;

    public q2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        switch (kind) {
            case 13:
                if (!((k) a).e) {
                    ((k) a).a((g) b);
                }
                return;
            case 27:
                ((p) a).send((a_2[]) b);
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
