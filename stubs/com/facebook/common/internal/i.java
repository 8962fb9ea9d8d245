/* Stand-in for Fresco's flag suppliers (shrunk name i): b tells whether decoding reads the image's colour space. */
package com.facebook.common.internal;

import java.util.function.Supplier;

public final class i {
    public static Supplier<Boolean> b = () -> Boolean.FALSE;

    private i() {
    }
}
