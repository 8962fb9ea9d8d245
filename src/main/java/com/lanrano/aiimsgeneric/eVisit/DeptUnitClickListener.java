/*
 * Handles a tap on a department row from DeptListAdapter. It records the tapped DeptItem on the
 * eVisitDeptUnitList screen, then does one of two things: it asks for location permission through
 * a DeptPermissionListener dialog, or it shows the progress card and runs the LocationFetcher
 * premises check. VisitBookingRequest later reads the stored item as visitDetails.
 */
package com.lanrano.aiimsgeneric.eVisit;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;



public final class DeptUnitClickListener implements View.OnClickListener {

    public final DeptUnitHost activity;
    public final DeptItem dept;

    public DeptUnitClickListener(DeptUnitHost activityUnit, DeptItem departmentInfo) {
        this.activity = activityUnit;
        this.dept = departmentInfo;
    }

    @Override
    public void onClick(View view) {
        // The host must be an eVisitDeptUnitList, or this cast throws.
        eVisitDeptUnitList dActivity = (eVisitDeptUnitList) activity;
        // Stored before the permission check, so the tapped item is kept even when the dialog is
        // shown instead of the check.
        dActivity.visitDetails = this.dept;
        if (ContextCompat.checkSelfPermission(dActivity,
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(dActivity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            AlertDialog.Builder builder = new AlertDialog.Builder(dActivity);
            builder.setTitle("Location permission");
            builder.setMessage("Please grant Location permission for use this functionality");
            builder.setPositiveButton("Grant Permission", new DeptPermissionListener(dActivity, 3));
            builder.setNegativeButton("Denied", new DeptPermissionListener(dActivity, 4));
            builder.show();

        } else {
            dActivity.progressCard.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the group's space in the layout while the progress
            // card is shown.
            dActivity.departmentTypeGroup.setVisibility(View.INVISIBLE);
            // Built once and kept on the activity. Later taps call checkPremises() again only while
            // it is not waiting.
            if (dActivity.locationFetcher == null) {
                dActivity.locationFetcher = new com.lanrano.aiimsgeneric.geofencing.LocationFetcher(dActivity, dActivity);
                dActivity.locationFetcher.checkPremises();
            } else if (!dActivity.locationFetcher.waiting) {
                dActivity.locationFetcher.checkPremises();
            }
        }
    }
}
