/* Stand-in for engine.io's transport ready state (shrunk o). */
package com.payu.socketverification.socketclient.engineio.client;

public enum o { OPENING, OPEN, CLOSED, PAUSED }
