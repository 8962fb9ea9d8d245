/*
 * Dialog button handler for the department list screen. Action 0 reopens eVisitRequestList with
 * the patient's session details, and any other action returns to LoginMainScreenActivity. In both
 * cases the dialog is dismissed and the department screen is finished.
 */
package com.lanrano.aiimsgeneric.eVisit;

import android.content.DialogInterface;
import android.content.Intent;

import com.lanrano.aiimsgeneric.LoginMainScreenActivity;
import com.example.imeddeskchatbot.Util.ActivityRef;

public final class DeptUnitDialogListener implements DialogInterface.OnClickListener {

    public final ActivityRef activity;
    public final int action;

    public DeptUnitDialogListener(ActivityRef activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the action given at construction decides the branch; the index of the pressed
        // button is never read.
        switch (this.action) {

            case 0: {
                dialog.dismiss();
                Intent intent = new Intent((eVisitDeptUnitList) activity.activity, eVisitRequestList.class);
                // The extras are the fixed hospcode string plus the mobile number and getCrNo()
                // value read from the screen's sessionManager.
                intent.putExtra("hospcode", "22914");
                intent.putExtra("mobileno", ((eVisitDeptUnitList) activity.activity).sessionManager.getMobileNo());
                intent.putExtra("crno", ((eVisitDeptUnitList) activity.activity).sessionManager.getCrNo());
                ((eVisitDeptUnitList) this.activity.activity).startActivity(intent);
                ((eVisitDeptUnitList) this.activity.activity).finish();
                break;
            }
            default: {
                dialog.dismiss();
                Intent intent = new Intent((eVisitDeptUnitList) activity.activity, LoginMainScreenActivity.class);
                ((eVisitDeptUnitList) this.activity.activity).startActivity(intent);
                ((eVisitDeptUnitList) this.activity.activity).finish();
                break;
            }

        }

    }//onClick(DialogInterface dialog, int which)
}
