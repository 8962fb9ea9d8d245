package com.lanrano.aiimsgeneric.eVisit;

import android.content.DialogInterface;
import android.content.Intent;

import com.lanrano.aiimsgeneric.LoginMainScreenActivity;
import com.lanrano.aiimsgeneric.util.AppConstants;

/**
 * Dialog button handler for the request list. activity.b must hold an eVisitRequestList or the
 * casts throw.
 */
public final class RequestDialogListener implements DialogInterface.OnClickListener {

    public final com.google.firebase.platforminfo.c activity;
    public final int action;

    public RequestDialogListener(com.google.firebase.platforminfo.c activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (this.action) {

            // Action 0 starts a new request list with fresh extras and finishes the current one,
            // so the list is reloaded.
            case 0: {
                dialog.dismiss();
                Intent intent = new Intent((eVisitRequestList) activity.b, eVisitRequestList.class);
                Integer appCode = AppConstants.appCode;
                intent.putExtra("hospcode", "22914");
                intent.putExtra("mobileno", ((eVisitRequestList) activity.b).patientInfo.getMobileNo());
                intent.putExtra("crno", ((eVisitRequestList) activity.b).patientInfo.getCrNo());
                ((eVisitRequestList) activity.b).startActivity(intent);
                ((eVisitRequestList) activity.b).finish();
                break;
            }
            // Any other action returns to the main login screen.
            default: {
                dialog.dismiss();
                Intent intent = new Intent((eVisitRequestList) activity.b, LoginMainScreenActivity.class);
                ((eVisitRequestList) activity.b).startActivity(intent);
                ((eVisitRequestList) activity.b).finish();
                break;
            }

        }

    }//onClick(DialogInterface dialog, int which)
}
