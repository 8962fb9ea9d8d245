/* Stand-in for socket.io's SocketIOException merged under a Fresco name (shrunk a_2); kind 4 is a connect timeout. */
package com.facebook.common.util;

public class a_2 extends Exception {
    public final int kind;

    public a_2(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
