/* Stand-in for zxing's ChecksumException (shrunk name c): a() gives the exception for a failed error correction. */
package com.google.zxing;

public class c extends Exception {
    private c() {
        super("checksum");
    }

    public static c a() {
        return new c();
    }
}
