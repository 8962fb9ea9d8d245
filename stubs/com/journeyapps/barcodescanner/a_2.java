/* Stand-in for journeyapps' BarcodeCallback (shrunk name a_2): e(result) for a scan, d(points) for candidate points. */
package com.journeyapps.barcodescanner;

import java.util.List;

public interface a_2 {
    void e(b result);

    void d(List points);
}
