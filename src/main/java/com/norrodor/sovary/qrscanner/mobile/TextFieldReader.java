/*
 * Static text helpers; the private constructor keeps the class from being instantiated.
 */
package com.norrodor.sovary.qrscanner.mobile;

import android.widget.TextView;

/**
 * Small text helpers shared by the forms.
 */
public final class TextFieldReader {
    private TextFieldReader() {
    }

    /** The field's text as typed, untrimmed. */
    public static String readText(TextView field) {
        return field.getText().toString();
    }

    /** Appends the parts in order to the builder and returns the whole text. */
    public static String appendParts(StringBuilder builder, String... parts) {
        // The builder's earlier content is kept and returned too: a builder holding "a" with parts
        // "b" and "c" gives "abc"; with no parts the builder's text is returned unchanged.
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
