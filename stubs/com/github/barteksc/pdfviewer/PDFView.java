/*
 * Stand-in for barteksc's PDFView: t is "recycled" (ready for a load), h the page order, v the running
 * load task, z the screen's callbacks; the task reports back through loadComplete or loadError.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.view.View;

import com.example.aiims_rx_creation.util.PdfCallbacks;

public class PDFView extends View {
    /** Default page. */
    public static int L = 0;
    public boolean t = true;
    public PdfCallbacks z;
    public int[] h;
    public Object E;
    public b v;
    public byte[] document;
    public int pageCount;

    public PDFView(Context context) {
        super(context);
    }

    void loadComplete(byte[] data, int pages) {
        document = data;
        pageCount = pages;
        if (z != null && z.onLoad != null) {
            z.onLoad.accept(pages);
        }
    }

    void loadError(Throwable error) {
        t = true;
        if (z != null && z.onError != null) {
            z.onError.accept(error);
        }
    }
}
