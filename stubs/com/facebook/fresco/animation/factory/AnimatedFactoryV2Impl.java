/* Stand-in for Fresco's AnimatedFactoryV2Impl: e is its lazily made animated image factory. */
package com.facebook.fresco.animation.factory;

public class AnimatedFactoryV2Impl {
    public com.facebook.imagepipeline.animated.factory.b e;
}
