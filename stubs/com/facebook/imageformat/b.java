/* Stand-in for Fresco's DefaultImageFormats (shrunk name b): a JPEG, c GIF, j animated WebP. */
package com.facebook.imageformat;

public final class b {
    public static final c a = new c("JPEG");
    public static final c c = new c("GIF");
    public static final c j = new c("WEBP_ANIMATED");

    private b() {
    }
}
