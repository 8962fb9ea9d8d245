/* Stand-in for journeyapps' BarcodeResult: the zxing result of a scan. */
package com.journeyapps.barcodescanner;

import com.google.zxing.Result;

public class BarcodeResult {
    private final Result result;

    /**
     * Takes only the zxing Result; journeyapps' constructor also takes the source image data.
     */
    public BarcodeResult(Result result) {
        this.result = result;
    }

    public Result getResult() {
        return result;
    }
}
