/* Stand-in for TextDrawable's builder (shrunk name b): a(color, text) builds a letter on a filled square. */
package com.amulyakhare.textdrawable;

public class b {
    public static b a() {
        return new b();
    }

    public TextDrawable a(int color, String text) {
        return new TextDrawable(color, text);
    }
}
