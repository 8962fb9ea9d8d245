/* Stand-in for TextDrawable's ColorGenerator under its full name. */
package com.amulyakhare.textdrawable.util;

public class ColorGenerator extends a_2 {
    public static final ColorGenerator b = new ColorGenerator();

    public int getColor(Object key) {
        return a(key);
    }
}
