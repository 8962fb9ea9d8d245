/* Stand-in for Fresco's AnimatedImageDecoder (shrunk name a_2): decodes from a byte buffer (d) or native memory (i). */
package com.facebook.imagepipeline.animated.factory;

import java.nio.ByteBuffer;

public interface a_2 {
    Object d(ByteBuffer buffer, com.facebook.imagepipeline.common.c options);

    Object i(long nativePtr, int size, com.facebook.imagepipeline.common.c options);
}
