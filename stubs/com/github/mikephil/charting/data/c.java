/* Stand-in for MPAndroidChart's BarEntry (shrunk name c): a bar's height y (x is its index). */
package com.github.mikephil.charting.data;

public class c {
    private final float y;

    /**
     * x is dropped here; MPAndroidChart's BarEntry keeps it for getX.
     */
    public c(float x, float y) {
        this.y = y;
    }

    public float getY() {
        return y;
    }
}
