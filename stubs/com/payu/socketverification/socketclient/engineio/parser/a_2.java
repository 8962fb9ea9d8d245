/* Stand-in for engine.io's Packet (shrunk a_2): a is the type ("open", "close", "ping", "upgrade", ...), b the data. */
package com.payu.socketverification.socketclient.engineio.parser;

public class a_2 {
    public final String a;
    public final Object b;

    /**
     * Data comes first here, whereas engine.io's Packet takes the type first.
     */
    public a_2(Object data, String type) {
        a = type;
        b = data;
    }
}
