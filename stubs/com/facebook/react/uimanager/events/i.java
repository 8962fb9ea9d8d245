/* Stand-in for React Native's event dispatcher (shrunk name i); e is its dispatch frame callback. */
package com.facebook.react.uimanager.events;

public class i {
    public final g e;

    public i(g frameCallback) {
        e = frameCallback;
    }
}
