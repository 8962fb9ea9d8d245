/* Stand-in for journeyapps' BarcodeCallback: barcodeResult(result) for a scan, possibleResultPoints(points) for candidate points. */
package com.journeyapps.barcodescanner;

import java.util.List;

public interface BarcodeCallback {
    void barcodeResult(BarcodeResult result);

    /**
     * Takes a raw List where journeyapps uses List<ResultPoint>.
     */
    void possibleResultPoints(List points);
}
