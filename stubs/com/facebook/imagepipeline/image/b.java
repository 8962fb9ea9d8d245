/* Stand-in for Fresco's image flags (shrunk name b): i marks a static bitmap. */
package com.facebook.imagepipeline.image;

public final class b {
    public static final int i = 1;

    private b() {
    }
}
