/*
 * Hides the screen's progress card on any request failure, then tells the user what went wrong.
 * The holiday list has its own short toast; every other kind uses the shared failure message built
 * from the Volley error.
 */
package com.lanrano.aiimsgeneric.eVisit;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lanrano.aiimsgeneric.util.RequestFailureMessage;

/**
 * Errors of the department list screen's requests: kind 0 the payment status, 1 the holiday
 * list, 3 the wallet payment.
 */
public final class RequestErrorListener implements Response.ErrorListener {
    public final eVisitDeptUnitList activity;
    public final int kind;

    public RequestErrorListener(eVisitDeptUnitList activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressCard.setVisibility(View.GONE);
        // Kinds 0 and 3, and any value not listed, share the default branch.
        switch (kind) {
            case 1:
                Toast.makeText(activity, "Unable to load the holiday list", Toast.LENGTH_SHORT).show();
                break;
            default:
                RequestFailureMessage.show(activity, error);
                break;
        }
    }
}
