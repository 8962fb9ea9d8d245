/*
 * Handles a tap on one eVisit request row. When neither fine nor coarse location permission is
 * granted, it shows a dialog whose buttons are RequestPermissionListener handlers. Otherwise it
 * copies the row's DeptVisitInfo fields onto the eVisitRequestList and starts a premises check
 * through LocationFetcher. VisitListRequest sends those copied fields in its non-zero mode, so the
 * copy has to happen before checkPremises().
 */
package com.lanrano.aiimsgeneric.eVisit;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;

public final class DepartmentSelectListener implements View.OnClickListener {

    /**
     * Declared as LocationCallback, but onClick casts it to eVisitRequestList, so any other
     * implementation throws ClassCastException on the first tap.
     */
    public final LocationCallback activity;
    public final DeptVisitInfo departmentInfo;

    public DepartmentSelectListener(LocationCallback activityEl, DeptVisitInfo departmentList) {
        this.activity = activityEl;
        this.departmentInfo = departmentList;
    }

    @Override
    public void onClick(View view) {
        eVisitRequestList activity = (eVisitRequestList) this.activity;

            // The dialog appears only when both permissions are missing. Either fine or coarse
            // permission alone lets the tap go straight to the premises check.
            if (ContextCompat.checkSelfPermission(activity,
                    Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("Location permission");
                builder.setMessage("Please grant Location permission for use this functionality");
                builder.setPositiveButton("Grant Permission", new RequestPermissionListener(activity, 0));
                builder.setNegativeButton("Denied", new RequestPermissionListener(activity, 1));
                builder.show();

            } else {
                activity.deptCode = this.departmentInfo.deptCode;
                activity.unitCode = this.departmentInfo.unitCode;
                activity.visitReason = this.departmentInfo.visitReason;
                activity.isPaid = this.departmentInfo.isPaid;
                activity.tariffId = this.departmentInfo.tariffId;
                activity.amountCollected = this.departmentInfo.amountCollected;
                activity.paymentRefNo = this.departmentInfo.paymentRefNo;
                activity.uniqueEvisitNo = this.departmentInfo.uniqueEvisitNo;
                // Shown before the check starts; the activity's onLocationChecked sets it GONE at
                // its start.
                activity.progressBar.setVisibility(View.VISIBLE);

                // Created once and kept on the activity. Later taps call checkPremises() again
                // only while it is not waiting.
                if (activity.locationFetcher == null) {
                    activity.locationFetcher = new com.lanrano.aiimsgeneric.geofencing.LocationFetcher(activity, activity);
                    activity.locationFetcher.checkPremises();
                } else if (!activity.locationFetcher.waiting) {
                    activity.locationFetcher.checkPremises();
                }
            }
    }
}
