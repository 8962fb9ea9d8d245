/* Stand-in for Lottie's Keyframe (shrunk name a_2): a start value, b end value; c() is static when they are the same object. */
package com.airbnb.lottie.value;

public class a_2 {
    public final Object a;
    public final Object b;

    public a_2(Object start, Object end) {
        a = start;
        b = end;
    }

    public boolean c() {
        return a == b;
    }
}
