/* Stand-in for React Native's JSExceptionHandler: receives exceptions raised while running JS work. */
package com.facebook.react.bridge;

public interface JSExceptionHandler {
    void handleException(Exception e);
}
