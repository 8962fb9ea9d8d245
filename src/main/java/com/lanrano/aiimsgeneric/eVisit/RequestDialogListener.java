/*
 * Action 0 restarts eVisitRequestList with the fixed hospcode and the mobile number and crno from
 * its patientInfo; any other action opens LoginMainScreenActivity. Both branches dismiss the
 * dialog and finish the current screen, so a restart replaces it with a fresh instance that
 * reloads the list in onCreate.
 */
package com.lanrano.aiimsgeneric.eVisit;

import android.content.DialogInterface;
import android.content.Intent;

import com.lanrano.aiimsgeneric.LoginMainScreenActivity;

/**
 * Dialog button handler for the request list. callback.b must hold an eVisitRequestList or the
 * casts throw.
 */
public final class RequestDialogListener implements DialogInterface.OnClickListener {

    public final com.google.firebase.platforminfo.c callback;
    public final int action;

    public RequestDialogListener(com.google.firebase.platforminfo.c callback, int action) {
        this.action = action;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The branch depends only on the constructor's action; the which argument is not read.
        switch (this.action) {

            case 0: {
                dialog.dismiss();
                Intent intent = new Intent((eVisitRequestList) callback.b, eVisitRequestList.class);
                intent.putExtra("hospcode", "22914");
                intent.putExtra("mobileno", ((eVisitRequestList) callback.b).patientInfo.getMobileNo());
                intent.putExtra("crno", ((eVisitRequestList) callback.b).patientInfo.getCrNo());
                ((eVisitRequestList) callback.b).startActivity(intent);
                ((eVisitRequestList) callback.b).finish();
                break;
            }
            default: {
                dialog.dismiss();
                Intent intent = new Intent((eVisitRequestList) callback.b, LoginMainScreenActivity.class);
                ((eVisitRequestList) callback.b).startActivity(intent);
                ((eVisitRequestList) callback.b).finish();
                break;
            }

        }

    }//onClick(DialogInterface dialog, int which)
}
