/*
 * Carries one object to a task that runs later, held as a plain final reference.
 */
package com.lanrano.aiimsgeneric.feedback;

/** Hands a posted task the object it works on: the UI manager whose mounts it reports, or a PDF document's source. */
public final class CallbackWrapper {
    public final Object owner;

    public CallbackWrapper(Object owner) {
        this.owner = owner;
    }
}
