/* Stand-in for the subsampling image view's gesture listener (shrunk name c). */
package com.pdfview.subsamplincscaleimageview;

import android.view.GestureDetector;

public class c extends GestureDetector.SimpleOnGestureListener {
}
