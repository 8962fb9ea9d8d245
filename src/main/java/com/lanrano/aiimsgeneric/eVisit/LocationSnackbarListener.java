/*
 * Asks for fine location permission when the snackbar action is tapped. The system's answer comes
 * back to the request list's permission result callback, with eVisitRequestList.LOAD_MODE as the
 * request code that callback receives.
 */
package com.lanrano.aiimsgeneric.eVisit;

import android.Manifest;
import android.view.View;

import androidx.core.app.ActivityCompat;

/** The "ENABLE" action of the request list screen's location snackbar. */
public final class LocationSnackbarListener implements View.OnClickListener {
    public final eVisitRequestList activity;

    public LocationSnackbarListener(eVisitRequestList activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, eVisitRequestList.LOAD_MODE);
    }
}
