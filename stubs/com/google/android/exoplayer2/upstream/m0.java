/* Stand-in for an ExoPlayer loader release task (shrunk name m0): c() releases once and runs the release callback. */
package com.google.android.exoplayer2.upstream;

public class m0 {
    private final Runnable onRelease;
    public boolean released;

    public m0(Runnable onRelease) {
        this.onRelease = onRelease;
    }

    public void c() {
        if (!released) {
            released = true;
            onRelease.run();
        }
    }
}
