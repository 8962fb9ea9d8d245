/* Stand-in for a Lottie keyframe animation over changing keyframes (shrunk name l). */
package com.airbnb.lottie.animation.keyframe;

import java.util.List;

public class l extends e {
    public l(List keyframes) {
        super(keyframes);
    }
}
