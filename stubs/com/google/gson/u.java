/* Stand-in for Gson's JsonIOException (shrunk name). */
package com.google.gson;

public class u extends RuntimeException {
    public u(String message) {
        super(message);
    }
}
