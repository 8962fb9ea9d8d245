/* Stand-in for Lottie's AnimatableValue (shrunk name e): c() makes the animation, e() the keyframes, i() whether static. */
package com.airbnb.lottie.model.animatable;

import java.util.List;

public interface e {
    com.airbnb.lottie.animation.keyframe.e c();

    List e();

    boolean i();
}
