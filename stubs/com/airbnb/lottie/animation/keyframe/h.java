/* Stand-in for a merged Lottie keyframe animation (shrunk name h); kind 1 holds static keyframes. */
package com.airbnb.lottie.animation.keyframe;

import java.util.List;

public class h extends e {
    public final int kind;

    public h(int kind, List keyframes) {
        super(keyframes);
        this.kind = kind;
    }
}
