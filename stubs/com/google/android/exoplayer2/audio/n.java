/* Stand-in for ExoPlayer's audio event task (shrunk name n); kind 0 hands a sink error to the dispatcher's listener. */
package com.google.android.exoplayer2.audio;

import com.norrodor.sovary.qrscanner.util.HandlerDispatcher;

public class n implements Runnable {
    final HandlerDispatcher dispatcher;
    final Exception error;
    final int kind;

    public n(HandlerDispatcher dispatcher, Exception error, int kind) {
        this.dispatcher = dispatcher;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            ((AudioRendererEventListener) dispatcher.listener).onAudioSinkError(error);
        }
    }
}
