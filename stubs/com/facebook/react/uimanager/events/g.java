/*
 * Stand-in for React Native's dispatch frame callback (shrunk name g): a() posts it on the choreographer
 * unless c, the stop flag, is set; a is the callback's kind.
 */
package com.facebook.react.uimanager.events;

import android.view.Choreographer;

public class g implements Choreographer.FrameCallback {
    public int a;
    public volatile boolean c;
    boolean posted;
    final Runnable dispatch;

    public g(int kind, Runnable dispatch) {
        this.a = kind;
        this.dispatch = dispatch;
    }

    public void a() {
        if (!posted && !c) {
            posted = true;
            Choreographer.getInstance().postFrameCallback(this);
        }
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        posted = false;
        if (!c) {
            dispatch.run();
        }
    }
}
