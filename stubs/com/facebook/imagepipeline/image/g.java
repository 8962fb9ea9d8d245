/*
 * Stand-in for Fresco's EncodedImage (shrunk name g): the bytes a, and metadata read by p() from the
 * header: format c_2, width f, height g (-1 when unknown), rotation d_3, exif orientation e_2, colour space k.
 */
package com.facebook.imagepipeline.image;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

import com.facebook.common.references.CloseableReference;
import com.facebook.imageformat.b;
import com.facebook.imageformat.c;
import com.facebook.imagepipeline.memory.u;

import java.nio.ByteBuffer;

public class g {
    public final CloseableReference<u> a;
    public c c_2 = c.c;
    public ColorSpace k;
    public int d_3;
    public int e_2;
    public int f = -1;
    public int g = -1;
    private boolean parsed;

    public g(CloseableReference<u> bytes) {
        a = bytes;
    }

    public byte[] bytes() {
        ByteBuffer buffer = a.h().b();
        byte[] data = new byte[buffer.remaining()];
        buffer.get(data);
        return data;
    }

    /** parseMetadataIfNeeded */
    public void p() {
        if (parsed) {
            return;
        }
        parsed = true;
        byte[] data = bytes();
        String head = new String(data, 0, Math.min(16, data.length), java.nio.charset.StandardCharsets.ISO_8859_1);
        // Only JPEG, GIF and extended WebP headers are recognised here, and d_3 and e_2 stay 0;
        // Fresco also detects PNG, BMP and the simple WebP kinds, and reads JPEG rotation.
        if (data.length > 2 && (data[0] & 0xFF) == 0xFF && (data[1] & 0xFF) == 0xD8) {
            c_2 = b.a;
        } else if (head.startsWith("GIF8")) {
            c_2 = b.c;
        } else if (head.startsWith("RIFF") && head.startsWith("WEBPVP8X", 8)) {
            c_2 = b.j;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        if (options.outWidth > 0 && options.outHeight > 0) {
            f = options.outWidth;
            g = options.outHeight;
        }
        k = options.outColorSpace;
    }
}
