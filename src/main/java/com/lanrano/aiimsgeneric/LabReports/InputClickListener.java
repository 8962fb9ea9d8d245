/*
 * One click listener class serving several text-input dialogs: kind selects the branch, and target
 * is cast to the screen that branch needs. Kind 4 validates the eVisit reason and submits it
 * through eVisitDeptUnitList.
 */
package com.lanrano.aiimsgeneric.LabReports;

import android.view.View;
import android.widget.EditText;

import com.lanrano.aiimsgeneric.eVisit.eVisitDeptUnitList;
import com.lanrano.aiimsgeneric.teleconsultency.model.TeleconsultDoctor;
import com.lanrano.aiimsraipur.R;

/**
 * Shared click listener reading a text input; kind picks the branch and the type target must have.
 */
public final class InputClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final EditText input;

    public InputClickListener(int kind, Object target, EditText input) {
        this.kind = kind;
        this.target = target;
        this.input = input;
    }

    @Override
    public void onClick(View view) {
        // Kinds without a case do nothing.
        switch (kind) {
            // Proceed of the free eVisit dialog: the reason is required.
            case 4: {
                eVisitDeptUnitList screen = (eVisitDeptUnitList) target;
                // Trimmed, so a reason made only of spaces counts as empty and shows the error
                // instead of submitting.
                String reason = input.getText().toString().trim();
                if (reason.isEmpty()) {
                    input.setError("Please enter the reason for your visit");
                    return;
                }
                // The dialog closes only once a reason is present, and before the submission
                // starts.
                screen.evisitDialog.dismiss();
                TeleconsultDoctor patient = screen.selectedUnit;
                // Takes the name and mobile number from the unit picked on the screen and the CR
                // number from the session. The visit fee is passed in two positions, and an empty
                // string fills one slot.
                screen.submitEVisit(reason, screen.getString(R.string.hosp_name), screen.visitDetails.deptCode, screen.visitDetails.name,
                        screen.visitDetails.fee, patient.getName(), screen.sessionManager.getCrNo(), "", patient.mobileNo, screen.visitDetails.fee);
                break;
            }
        }
    }
}
