/* Stand-in for ExoPlayer's MediaCodecAudioRenderer (shrunk name n0): G0 dispatches its events. */
package com.google.android.exoplayer2.audio;

import com.norrodor.sovary.qrscanner.util.HandlerDispatcher;

public class n0 {
    public final HandlerDispatcher G0;

    public n0(HandlerDispatcher dispatcher) {
        G0 = dispatcher;
    }
}
