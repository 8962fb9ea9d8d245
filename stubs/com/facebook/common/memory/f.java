/* Stand-in for Fresco's PooledByteBuffer (shrunk name f). */
package com.facebook.common.memory;

public interface f {
    int h();
}
