/*
 * Holds one object that is set at construction and never changed.
 */
package com.lanrano.aiimsgeneric;

/** Holds the value a posted task acts on once it runs. */
public final class CallbackHolder {
    public final Object value;

    public CallbackHolder(Object value) {
        this.value = value;
    }
}
