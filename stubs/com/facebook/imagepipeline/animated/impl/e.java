/* Stand-in for Fresco's AnimatedFrameCache-like backend (shrunk name e): f(frame) a cached frame, g() clears. */
package com.facebook.imagepipeline.animated.impl;

import com.facebook.common.references.CloseableReference;

public interface e {
    CloseableReference f(int frameNumber);

    void g();
}
