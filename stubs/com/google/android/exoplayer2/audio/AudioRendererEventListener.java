/* Stand-in for ExoPlayer's AudioRendererEventListener: only the audio sink error is reported. */
package com.google.android.exoplayer2.audio;

public interface AudioRendererEventListener {
    void onAudioSinkError(Exception error);
}
