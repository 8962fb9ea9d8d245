/* Stand-in for Fresco's memory pooled byte buffer (shrunk name u): b() its bytes, e() a native pointer (none here), h() its size. */
package com.facebook.imagepipeline.memory;

import java.nio.ByteBuffer;

public class u implements com.facebook.common.memory.f {
    private final ByteBuffer buffer;

    public u(byte[] bytes) {
        buffer = ByteBuffer.wrap(bytes);
    }

    public ByteBuffer b() {
        return buffer.duplicate();
    }

    public long e() {
        return 0;
    }

    @Override
    public int h() {
        return buffer.capacity();
    }
}
