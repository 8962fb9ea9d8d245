/*
 * Stand-in for Fresco's DefaultImageDecoder (shrunk name b): a and b_2 the animated GIF and WebP
 * decoders (may be null), c_2 the platform decoder; a(image, options) decodes a static image.
 */
package com.facebook.imagepipeline.decoder;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;

import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.image.g;

public class b {
    public interface Platform {
        CloseableReference<Bitmap> b(g encodedImage, Bitmap.Config config, int length, ColorSpace colorSpace);
    }

    public final c a;
    public final c b_2;
    public final Platform c_2;

    public b(c gifDecoder, c webpDecoder, Platform platform) {
        a = gifDecoder;
        b_2 = webpDecoder;
        c_2 = platform;
    }

    public com.facebook.imagepipeline.image.d a(g encodedImage, com.facebook.imagepipeline.common.c options) {
        CloseableReference<Bitmap> ref = c_2.b(encodedImage, options.a_3, encodedImage.a.h().h(), null);
        try {
            return new com.facebook.imagepipeline.image.f(ref, null, encodedImage.d_3, encodedImage.e_2);
        } finally {
            CloseableReference.f(ref);
        }
    }
}
