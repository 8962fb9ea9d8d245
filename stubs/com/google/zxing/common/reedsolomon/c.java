/* Stand-in for zxing's ReedSolomonException under its shrunk name c (the published class is final). */
package com.google.zxing.common.reedsolomon;

public class c extends Exception {
    public c(String message) {
        super(message);
    }
}
