package com.lanrano.aiimsgeneric.eVisit;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.a_2;
import androidx.activity.result.b;

/** Result of a payment screen started from the department list: a cancel hides the progress. */
public final class CheckoutResultCallback implements b {
    public final eVisitDeptUnitList activity;

    public CheckoutResultCallback(eVisitDeptUnitList activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object result) {
        if (((a_2) result).a != Activity.RESULT_OK) {
            activity.progressCard.setVisibility(View.GONE);
            Toast.makeText(activity, "Payment cancelled", Toast.LENGTH_SHORT).show();
        }
    }
}
