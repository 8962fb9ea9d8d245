/*
 * Handles the buttons of the request list's location dialogs, and always dismisses the dialog
 * first. Kind 0 then asks for fine and coarse location with request code LOAD_MODE. Kind 1 shows a
 * toast saying the permission is needed, and kind 2 or any other value does nothing more.
 */
package com.lanrano.aiimsgeneric.eVisit;

import android.Manifest;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

/**
 * Dialog buttons of the request list: kind 0 grants location (asks for it), 1 denies it, 2 closes
 * the "not inside the premises" notice.
 */
public final class RequestPermissionListener implements DialogInterface.OnClickListener {
    public final eVisitRequestList activity;
    public final int kind;

    public RequestPermissionListener(eVisitRequestList activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        switch (kind) {
            case 0:
                // Both permissions go in one request, so their results arrive together in a single
                // permission callback.
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION}, eVisitRequestList.LOAD_MODE);
                break;
            case 1:
                Toast.makeText(activity, "Location permission is needed to mark your visit", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }
}
