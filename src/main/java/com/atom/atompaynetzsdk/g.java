/*
 * Handles dialog buttons by kind: kind 11 just closes the dialog. Kind 6 closes it and then
 * reloads the appointments through the adapter held in the target field of the sdkinternal.b
 * object passed as target.
 */
package com.atom.atompaynetzsdk;

import android.content.DialogInterface;

import com.lanrano.aiimsgeneric.appointment.adapter.AppointmentListAdapter;

/**
 * Merged dialog button listener: kind picks the role, target is the callback object whose dialog
 * it closes. Kind 6: the cancellation notice's OK reloads the appointment list.
 */
public final class g implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public g(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            // Kind 11: the image upload notice's OK closes it.
            case 11:
                dialog.dismiss();
                break;
            case 6:
                dialog.dismiss();
                ((AppointmentListAdapter) ((com.google.mlkit.common.sdkinternal.b) target).target).loadAppointments();
                break;
        }
    }
}
