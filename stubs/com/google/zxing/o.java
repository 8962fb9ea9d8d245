/* Stand-in for zxing's Result (shrunk name o): a is the decoded text. */
package com.google.zxing;

public class o {
    public final String a;

    public o(String text) {
        a = text;
    }
}
