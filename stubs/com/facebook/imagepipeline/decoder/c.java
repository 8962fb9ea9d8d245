/* Stand-in for Fresco's ImageDecoder (shrunk name c). */
package com.facebook.imagepipeline.decoder;

import com.facebook.imagepipeline.image.QualityInfo;

public interface c {
    com.facebook.imagepipeline.image.d d(com.facebook.imagepipeline.image.g encodedImage, int length, QualityInfo quality,
            com.facebook.imagepipeline.common.c options);
}
