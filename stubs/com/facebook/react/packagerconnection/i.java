/* Stand-in for React Native's ReconnectingWebSocket (shrunk name i): d marks it closed; connect() opens the socket. */
package com.facebook.react.packagerconnection;

public class i {
    public boolean d;
    /** Times connect() ran. */
    public int connects;

    public void connect() {
        connects++;
    }
}
