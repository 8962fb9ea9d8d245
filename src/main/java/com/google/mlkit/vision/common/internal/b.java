/*
 * Adapts Volley callbacks to ActivityResponseHandler: the constructor's kind chooses which handler
 * kind receives the answer or the error, and target is passed through unchanged.
 */
package com.google.mlkit.vision.common.internal;

import com.android.volley.Response;
import com.lanrano.aiimsgeneric.util.ActivityResponseHandler;

/**
 * Merged Volley listener; kind picks the branch and the type target must have.
 */
public final class b implements Response.Listener, Response.ErrorListener {
    public final Object target;
    public final int kind;

    public b(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onResponse(Object response) {
        // Only kind 8 reacts to a response; every other kind ignores it.
        switch (kind) {
            // Link answer of LinkOtpActivity: ActivityResponseHandler kind 10 reads it.
            case 8:
                new ActivityResponseHandler(target, 10).handleResponse((String) response);
                break;
        }
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // Only kind 27 reacts to an error; every other kind, including 8, drops it.
        switch (kind) {
            // Sub-department list of eVisitDeptUnitList failed: as the department list's error.
            case 27:
                new ActivityResponseHandler(target, 29).onErrorResponse(error);
                break;
        }
    }
}
