/* Stand-in for journeyapps' BarcodeResult (shrunk name b): a is the zxing result. */
package com.journeyapps.barcodescanner;

public class b {
    public final com.google.zxing.o a;

    public b(com.google.zxing.o result) {
        a = result;
    }
}
