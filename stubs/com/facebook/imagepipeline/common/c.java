/* Stand-in for Fresco's ImageDecodeOptions (shrunk name c): a_3 the static bitmap config, b_2 the animated one. */
package com.facebook.imagepipeline.common;

import android.graphics.Bitmap;

public class c {
    public final Bitmap.Config a_3;
    public final Bitmap.Config b_2;

    public c(Bitmap.Config bitmapConfig, Bitmap.Config animatedBitmapConfig) {
        a_3 = bitmapConfig;
        b_2 = animatedBitmapConfig;
    }
}
