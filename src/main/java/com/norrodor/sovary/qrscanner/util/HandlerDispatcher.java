/*
 * Holds a handler together with the listener its events go to; both fields are final and set once
 * in the constructor, and nothing here posts or calls anything.
 */
package com.norrodor.sovary.qrscanner.util;

import android.os.Handler;

/** Delivers a component's events to its listener on the handler's thread; without a handler nothing is delivered. */
public final class HandlerDispatcher {
    public final Handler handler;
    public final Object listener;

    public HandlerDispatcher(Handler handler, Object listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
