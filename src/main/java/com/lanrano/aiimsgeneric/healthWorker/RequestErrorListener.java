/*
 * Volley error callback shared by screens. The constructor stores the screen and a kind code, and
 * onErrorResponse casts target to the type that kind implies, hides its progress view, logs the
 * error and shows a failure toast.
 */
package com.lanrano.aiimsgeneric.healthWorker;

import android.view.View;

import com.android.volley.VolleyError;
import com.android.volley.Response;
import com.lanrano.aiimsgeneric.patientWallet.PatientWallet;
import com.lanrano.aiimsgeneric.util.RequestFailureMessage;

/**
 * Error listener; kind picks the screen it reports to. Kind 1: the patient details request of
 * PatientWallet.
 */
public final class RequestErrorListener implements Response.ErrorListener {
    public final Object target;
    public final int kind;

    public RequestErrorListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Any kind other than 1 does nothing.
        switch (kind) {
            case 1:
                // Throws ClassCastException when kind is 1 but target is not a PatientWallet.
                PatientWallet wallet = (PatientWallet) target;
                wallet.progressView.setVisibility(View.GONE);
                error.printStackTrace();
                RequestFailureMessage.show(wallet, error);
                break;
        }
    }
}
