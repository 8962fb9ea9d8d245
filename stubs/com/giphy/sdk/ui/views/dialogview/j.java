/* Stand-in for a Preconditions helper merged under a Giphy name (shrunk j): c(ok) throws unless ok. */
package com.giphy.sdk.ui.views.dialogview;

public final class j {
    private j() {
    }

    public static void c(boolean ok) {
        if (!ok) {
            throw new IllegalStateException();
        }
    }
}
