/* Stand-in for a PayU view model (shrunk name f): y holds the generated image details. */
package com.payu.ui.viewmodel;

public class f {
    public final Value y = new Value();

    public static final class Value {
        public Object value;

        public void setValue(Object v) {
            value = v;
        }
    }
}
