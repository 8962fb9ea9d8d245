/* Stand-in for PayU's UPI verification socket (shrunk f): i the socket, q the request (d payload, b interval in s), k the handler, r the timer. */
package com.payu.socketverification.socket;

import android.os.Handler;

public class f {
    public com.payu.socketverification.socketclient.client.p i;
    public final Request q;
    public Handler k;
    public d r;

    public f(Request request) {
        q = request;
    }

    public static final class Request {
        public final Object d;
        public final long b;

        public Request(Object payload, long intervalSeconds) {
            d = payload;
            b = intervalSeconds;
        }
    }
}
