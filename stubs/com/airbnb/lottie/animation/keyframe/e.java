/* Stand-in for Lottie's BaseKeyframeAnimation (shrunk name e): the keyframes it animates between. */
package com.airbnb.lottie.animation.keyframe;

import java.util.List;

public abstract class e {
    public final List keyframes;

    protected e(List keyframes) {
        this.keyframes = keyframes;
    }
}
