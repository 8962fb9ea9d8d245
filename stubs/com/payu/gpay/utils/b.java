/* Stand-in for PayU's GPay status holder (shrunk name b): b() tells whether a payment has been confirmed; a billing stand-in never confirms one. */
package com.payu.gpay.utils;

public final class b {
    private b() {
    }

    public static synchronized boolean b() {
        return false;
    }
}
