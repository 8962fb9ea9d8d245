/*
 * Reloads the unit spinner of the department list when a screen it started returns RESULT_OK. A
 * cancelled result, or any other code, leaves the screen unchanged.
 */
package com.lanrano.aiimsgeneric.eVisit;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/** Result of a screen started from the department list: on success the patient list is reloaded. */
public final class VisitResultCallback implements ActivityResultCallback {
    public final eVisitDeptUnitList activity;

    public VisitResultCallback(eVisitDeptUnitList activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        if (((ActivityResult) result).getResultCode() == Activity.RESULT_OK) {
            activity.loadUnitSpinner();
        }
    }
}
