/* Stand-in for React Native's ReactContext: a context that carries the app's JS exception handler. */
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;

public class ReactContext extends ContextWrapper {
    private final JSExceptionHandler exceptionHandler;

    public ReactContext(Context base, JSExceptionHandler exceptionHandler) {
        super(base);
        this.exceptionHandler = exceptionHandler;
    }

    public JSExceptionHandler getExceptionHandler() {
        return exceptionHandler;
    }
}
