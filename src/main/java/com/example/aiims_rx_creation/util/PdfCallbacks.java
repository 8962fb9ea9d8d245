/*
 * Pairs two callbacks fixed at construction: onLoad receives an int page count, and onError
 * receives the Throwable of a failed load.
 */
package com.example.aiims_rx_creation.util;

import java.util.function.Consumer;
import java.util.function.IntConsumer;

/** What a PDF view tells its screen once a document has loaded (its page count) or failed. */
public final class PdfCallbacks {
    public final IntConsumer onLoad;
    public final Consumer<Throwable> onError;

    public PdfCallbacks(IntConsumer onLoad, Consumer<Throwable> onError) {
        this.onLoad = onLoad;
        this.onError = onError;
    }
}
