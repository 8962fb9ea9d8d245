/*
 * Button handler for a dialog; both kinds dismiss it first. Kind 3 then asks for fine and coarse
 * location under eVisitDeptUnitList.REQUEST_CODE, and any other kind shows a toast.
 */
package com.lanrano.aiimsgeneric.eVisit;

import android.Manifest;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

/** Location permission dialog of the department list: kind 3 grants (asks for it), 4 denies. */
public final class DeptPermissionListener implements DialogInterface.OnClickListener {
    public final eVisitDeptUnitList activity;
    public final int kind;

    public DeptPermissionListener(eVisitDeptUnitList activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (kind == 3) {
            // The answer arrives in the activity's onRequestPermissionsResult under REQUEST_CODE.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, eVisitDeptUnitList.REQUEST_CODE);
        } else {
            Toast.makeText(activity, "Location permission is needed for an eVisit", Toast.LENGTH_SHORT).show();
        }
    }
}
