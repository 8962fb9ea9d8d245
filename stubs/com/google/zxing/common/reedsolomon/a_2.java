/* Stand-in for zxing's GenericGF constants under the shrunk name a_2: o is MaxiCode's GF(64). */
package com.google.zxing.common.reedsolomon;

public final class a_2 {
    public static final GenericGF o = GenericGF.MAXICODE_FIELD_64;

    private a_2() {
    }
}
