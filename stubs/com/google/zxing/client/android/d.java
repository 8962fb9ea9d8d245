/* Stand-in for zxing's camera manager (shrunk name d): b is whether the preview runs; a() stops it. */
package com.google.zxing.client.android;

public class d {
    public boolean b;

    /**
     * Only sets the flag; no camera is opened.
     */
    public synchronized void startPreview() {
        b = true;
    }

    public synchronized void a() {
        b = false;
    }
}
