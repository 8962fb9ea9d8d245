/*
 * Handles the wallet payment answer for a paid eVisit. A status of "1" confirms the booking
 * through showConfirmed. Any other status, or a body that is not JSON, falls through to
 * requestPaymentOrder. That call reuses the same transaction, amount and patient details, so the
 * patient can pay online instead.
 */
package com.lanrano.aiimsgeneric.eVisit;

import android.app.AlertDialog;
import android.view.View;

import com.android.volley.Response;
import com.example.imeddeskchatbot.Util.ActivityRef;
import com.lanrano.aiimsraipur.R;

import org.json.JSONObject;

/**
 * Answer of the wallet payment for a paid eVisit. A paid answer confirms the eVisit; any other
 * (no wallet, balance too low) asks for a Razorpay order for the same amount and transaction
 * instead.
 */
public final class WalletPaymentListener implements Response.Listener {
    public final eVisitDeptUnitList activity;
    public final String firstName;
    public final String lastName;
    public final String patientMobile;
    public final String amount;
    public final String patientEmail;
    public final String symptoms;
    public final String patientCRNo;
    public final String transactionId;

    public WalletPaymentListener(eVisitDeptUnitList activity, String firstName, String lastName, String patientMobile, String amount,
                                 String userId, String patientEmail, String symptoms, String patientCRNo, String transactionId) {
        this.activity = activity;
        this.firstName = firstName;
        this.lastName = lastName;
        this.patientMobile = patientMobile;
        this.amount = amount;
        this.patientEmail = patientEmail;
        this.symptoms = symptoms;
        this.patientCRNo = patientCRNo;
        this.transactionId = transactionId;
    }

    @Override
    public void onResponse(Object response) {
        // The wait ends with either outcome, so the progress card is hidden before the answer is
        // examined.
        activity.progressCard.setVisibility(View.GONE);
        try {
            JSONObject json = new JSONObject((String) response);
            if ("1".equals(json.optString("status"))) {
                showConfirmed(activity, "\u20B9 " + amount + " paid from your wallet (transaction " + transactionId + ").");
                // Returning here stops a confirmed booking from also starting an online payment.
                return;
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
        // The names are joined and trimmed, so first name "A" with an empty last name gives "A"
        // rather than "A ".
        activity.requestPaymentOrder(transactionId, patientCRNo, patientMobile, patientEmail, (firstName + " " + lastName).trim(), amount, symptoms);
    }

    /** The eVisit is booked: tells the patient and offers the request list. */
    public static void showConfirmed(eVisitDeptUnitList activity, String message) {
        activity.progressCard.setVisibility(View.GONE);
        // The department type group is shown again, and the dialog can only be left through its
        // button. The request number it shows is activity.unitName, the same value FormRequest
        // sends as the order receipt.
        activity.departmentTypeGroup.setVisibility(View.VISIBLE);
        new AlertDialog.Builder(activity).setCancelable(false).setIcon(R.drawable.successicon).setTitle("eVisit Facility")
                .setMessage("eVisit request No " + activity.unitName + " submitted. " + message)
                .setPositiveButton("View Request", new DeptUnitDialogListener(new ActivityRef(activity, 17), 0)).show();
    }
}
