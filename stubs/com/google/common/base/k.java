/* Stand-in for Guava's Objects (shrunk name k): c(a, b) tells whether both are equal or both null. */
package com.google.common.base;

public final class k {
    private k() {
    }

    public static boolean c(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
