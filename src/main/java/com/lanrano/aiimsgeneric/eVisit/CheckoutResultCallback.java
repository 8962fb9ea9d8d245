/*
 * Handles the result of a screen that eVisitDeptUnitList starts for a result. Any result code
 * other than RESULT_OK, including RESULT_CANCELED from a back press, hides that screen's progress
 * card and shows a toast. RESULT_OK does nothing here.
 */
package com.lanrano.aiimsgeneric.eVisit;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/** Result of a payment screen started from the department list: a cancel hides the progress. */
public final class CheckoutResultCallback implements ActivityResultCallback {
    public final eVisitDeptUnitList activity;

    public CheckoutResultCallback(eVisitDeptUnitList activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        if (((ActivityResult) result).getResultCode() != Activity.RESULT_OK) {
            activity.progressCard.setVisibility(View.GONE);
            Toast.makeText(activity, "Payment cancelled", Toast.LENGTH_SHORT).show();
        }
    }
}
