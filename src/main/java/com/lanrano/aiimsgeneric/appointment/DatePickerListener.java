/*
 * Cancel callback for a date picker. It only writes the cancel and its kind to standard output and
 * changes no state, so whatever date was shown stays.
 */
package com.lanrano.aiimsgeneric.appointment;

import android.content.DialogInterface;

/**
 * The date picker's cancel callback. Kind 0: the slot screen keeps the day it shows.
 */
public final class DatePickerListener implements DialogInterface.OnCancelListener {
    public final int kind;

    public DatePickerListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        System.out.println("Datepicker cancelled, kind " + kind);
    }
}
