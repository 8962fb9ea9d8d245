/* Stand-in for an engine.io transport (shrunk b): writing clears c_2 until the write drains (o's drain task). */
package com.payu.socketverification.socketclient.engineio.client.transports;

import com.facebook.react.fabric.o;
import com.payu.socketverification.socketclient.engineio.parser.a_2;

public class b extends com.payu.socketverification.socketclient.engineio.client.p {
    @Override
    public void send(a_2[] packets) {
        c_2 = false;
        super.send(packets);
        com.payu.socketverification.socketclient.thread.b.a(new o(this));
    }
}
