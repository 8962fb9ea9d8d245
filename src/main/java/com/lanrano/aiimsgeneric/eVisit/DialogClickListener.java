/*
 * Pressing the button only dismisses the dialog, and it does so the same way for every kind, so
 * nothing on the department list screen changes.
 */
package com.lanrano.aiimsgeneric.eVisit;

import android.content.DialogInterface;

/**
 * "OK" of the department list screen's notices: kind 0 outside the premises, 1 the unit's own
 * message, 2 today a holiday. Each closes the notice and leaves the list as it is.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public DialogClickListener(eVisitDeptUnitList activity, int kind) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
