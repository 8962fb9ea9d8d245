/* Stand-in for socket.io's client Socket (shrunk p): g(event, args) sends an event to the connection's listeners. */
package com.payu.socketverification.socketclient.client;

public class p extends androidx.core.text.i {
}
