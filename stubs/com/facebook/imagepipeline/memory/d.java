/* Stand-in for Fresco's BitmapCounter (shrunk name d): a(bitmap) takes a released bitmap off the count. */
package com.facebook.imagepipeline.memory;

import android.graphics.Bitmap;

public class d {
    public int count;
    public long size;

    public synchronized void a(Bitmap bitmap) {
        // This stub does not check that the count stays positive; Fresco's BitmapCounter throws in
        // that case.
        count--;
        size -= bitmap.getAllocationByteCount();
    }
}
