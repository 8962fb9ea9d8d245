/*
 * One click listener type reused by several dialogs: the constructor stores a target object and a
 * kind, and onClick switches on kind.
 */
package com.norrodor.sovary.qrscanner.profile;

import android.content.DialogInterface;

/**
 * Shared dialog button listener; kind picks the branch and the type target must have.
 */
public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public DialogActionListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any kind other than 2 does nothing and leaves the dialog open; the clicked button index
        // in which is never read.
        switch (kind) {
            // "Payment Required" notice of eVisitDeptUnitList: closed, the list stays.
            case 2:
                dialog.dismiss();
                break;
        }
    }
}
