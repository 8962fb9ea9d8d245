/* Stand-in for barteksc's PDFView.Configurator (shrunk name d): the view g, the document source a, the callbacks d. */
package com.github.barteksc.pdfviewer;

import com.example.aiims_rx_creation.util.PdfCallbacks;
import com.lanrano.aiimsgeneric.feedback.CallbackWrapper;

public class d {
    public final PDFView g;
    public final CallbackWrapper a;
    public final PdfCallbacks d;

    public d(PDFView view, CallbackWrapper source, PdfCallbacks callbacks) {
        g = view;
        a = source;
        d = callbacks;
    }
}
