/* Stand-in for engine.io's socket ready state (shrunk h). */
package com.payu.socketverification.socketclient.engineio.client;

public enum h { OPENING, OPEN, CLOSING, CLOSED }
