/*
 * Keeps the Context passed at construction in a final field for the adapter's use.
 */
package com.lanrano.aiimsgeneric.DoctorDesk.adapter;

import android.content.Context;

/** Rows of the doctor's request list; a failed status update is reported through its context. */
public class DoctorRequestAdapter {
    public final Context context;

    public DoctorRequestAdapter(Context context) {
        this.context = context;
    }
}
