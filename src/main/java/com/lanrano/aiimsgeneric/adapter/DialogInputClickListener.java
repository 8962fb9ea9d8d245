/*
 * Click handler for a dialog with one text field, built with the screen, the field and the dialog
 * it serves. On a click it switches on kind. The only branch casts target to eVisitDeptUnitList,
 * checks the typed reason and hands a paid eVisit request to that screen. Any other kind ignores
 * the click.
 */
package com.lanrano.aiimsgeneric.adapter;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.lanrano.aiimsgeneric.eVisit.eVisitDeptUnitList;
import com.lanrano.aiimsgeneric.teleconsultency.model.TeleconsultDoctor;
import com.lanrano.aiimsraipur.R;

/**
 * Shared click listener of a dialog with a text input; kind picks the branch and the type target
 * must have.
 */
public final class DialogInputClickListener implements View.OnClickListener {
    public final Object target;
    public final EditText input;
    public final AlertDialog dialog;
    public final int kind;

    public DialogInputClickListener(Object target, EditText input, AlertDialog dialog, int kind) {
        this.target = target;
        this.input = input;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            // Proceed of the paid eVisit dialog: the reason is required and kept (unitCode) for
            // the payment; the request is submitted under a new transaction id.
            case 3: {
                eVisitDeptUnitList screen = (eVisitDeptUnitList) target;
                String reason = input.getText().toString().trim();
                // An empty reason sets an error on the field and returns before dismiss, so the
                // dialog stays open for another try.
                if (reason.isEmpty()) {
                    input.setError("Please enter the reason for your visit");
                    return;
                }
                dialog.dismiss();
                screen.unitCode = reason;
                TeleconsultDoctor patient = screen.selectedUnit;
                // The transaction id is "EV" followed by the current epoch milliseconds, for
                // example "EV" and 13 digits. The visit fee is passed twice, once in each fee
                // position.
                screen.submitEVisit(reason, screen.getString(R.string.hosp_name), screen.visitDetails.deptCode, screen.visitDetails.name,
                        screen.visitDetails.fee, patient.getName(), screen.sessionManager.getCrNo(), "EV" + System.currentTimeMillis(),
                        patient.mobileNo, screen.visitDetails.fee);
                break;
            }
        }
    }
}
