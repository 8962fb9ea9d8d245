/*
 * Asks for fine location permission when the snackbar action is tapped. The system's answer comes
 * back to the department list's permission result callback, with eVisitDeptUnitList.REQUEST_CODE
 * as the request code that callback receives.
 */
package com.lanrano.aiimsgeneric.eVisit;

import android.Manifest;
import android.view.View;

import androidx.core.app.ActivityCompat;

/** The "ENABLE" action of the department list screen's location snackbar. */
public final class PermissionRequestListener implements View.OnClickListener {
    public final eVisitDeptUnitList activity;

    public PermissionRequestListener(eVisitDeptUnitList activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, eVisitDeptUnitList.REQUEST_CODE);
    }
}
