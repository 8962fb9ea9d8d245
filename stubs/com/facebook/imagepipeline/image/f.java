/* Stand-in for Fresco's CloseableStaticBitmap (shrunk name f): keeps its own reference to the bitmap. */
package com.facebook.imagepipeline.image;

import android.graphics.Bitmap;

import com.facebook.common.references.CloseableReference;

public class f extends d {
    public final CloseableReference<Bitmap> bitmap;
    public final QualityInfo quality;
    public final int rotation;
    public final int exifOrientation;

    public f(CloseableReference<Bitmap> ref, QualityInfo quality, int rotation, int exifOrientation) {
        bitmap = CloseableReference.b(ref);
        this.quality = quality;
        this.rotation = rotation;
        this.exifOrientation = exifOrientation;
    }
}
