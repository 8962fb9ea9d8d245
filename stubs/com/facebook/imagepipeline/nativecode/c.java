/* Stand-in for Fresco's native code helper (shrunk name c). */
package com.facebook.imagepipeline.nativecode;

public class c {
}
