/*
 * Click listener that closes the dialog it was built with, choosing its action by kind.
 */
package com.lanrano.aiimsgeneric.adapter;

import android.app.Dialog;
import android.view.View;

/**
 * Closes a dialog from one of its buttons. Kind 1: the cancel dialog's back button.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DialogDismissListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Only kind 1 acts. Any other kind leaves the dialog open, and the click does nothing.
        switch (kind) {
            case 1:
                dialog.dismiss();
                break;
        }
    }
}
