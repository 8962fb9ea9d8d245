/*
 * Stand-in for Fresco's AnimatedImageFactory (shrunk name b): a and b the GIF and WebP decoders, set
 * only when those modules are present; a(options, image) wraps a decoded animation.
 */
package com.facebook.imagepipeline.animated.factory;

public class b {
    public static a_2 a;
    public static a_2 b;

    public static final class Animated extends com.facebook.imagepipeline.image.d {
        public final Object image;
        public final com.facebook.imagepipeline.common.c options;

        Animated(Object image, com.facebook.imagepipeline.common.c options) {
            this.image = image;
            this.options = options;
        }
    }

    public static com.facebook.imagepipeline.image.d a(com.facebook.imagepipeline.common.c options, Object image) {
        return new Animated(image, options);
    }
}
