/* Stand-in for Fresco's DecodeException (shrunk name a_2): carries the image that failed. */
package com.facebook.imagepipeline.decoder;

public class a_2 extends RuntimeException {
    public final com.facebook.imagepipeline.image.g encodedImage;

    public a_2(String message, com.facebook.imagepipeline.image.g encodedImage) {
        super(message);
        this.encodedImage = encodedImage;
    }
}
