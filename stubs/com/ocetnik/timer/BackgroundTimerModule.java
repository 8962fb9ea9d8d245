/* Stand-in for react-native-background-timer's module: sendEvent records each event sent to JS. */
package com.ocetnik.timer;

import com.facebook.react.bridge.ReactContext;

import java.util.ArrayList;
import java.util.List;

public class BackgroundTimerModule {
    public final ReactContext reactContext;
    public final List<String> sent = new ArrayList<>();

    public BackgroundTimerModule(ReactContext reactContext) {
        this.reactContext = reactContext;
    }

    /**
     * Ignores context and only records the name; nothing reaches JavaScript.
     */
    public void sendEvent(ReactContext context, String eventName) {
        sent.add(eventName);
    }
}
