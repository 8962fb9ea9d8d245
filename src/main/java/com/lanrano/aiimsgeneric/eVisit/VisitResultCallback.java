package com.lanrano.aiimsgeneric.eVisit;

import android.app.Activity;

import androidx.activity.result.a_2;
import androidx.activity.result.b;

/** Result of a screen started from the department list: on success the patient list is reloaded. */
public final class VisitResultCallback implements b {
    public final eVisitDeptUnitList activity;

    public VisitResultCallback(eVisitDeptUnitList activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object result) {
        if (((a_2) result).a == Activity.RESULT_OK) {
            activity.loadUnitSpinner();
        }
    }
}
