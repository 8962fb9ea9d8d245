/*
 * Answer listener for the payment record request. Whatever the answer holds, it passes the status,
 * the two transaction ids and the amount kept at construction, plus the activity's appointment
 * details, to PaymentStatusActivity, then closes the slot screen. Only those four constructor
 * values are stored.
 */
package com.lanrano.aiimsgeneric.appointment;

import android.content.Intent;

import com.android.volley.Response;

/**
 * The payment record's answer (kind 0): the payment's outcome moves on to PaymentStatusActivity,
 * which confirms a paid appointment, and the slot screen closes.
 */
public final class PaymentRecordListener implements Response.Listener {
    public final OPDAppointmentSlotSelectionActivity activity;
    public final String status, pgTransactionId, transactionId, amount;

    public PaymentRecordListener(OPDAppointmentSlotSelectionActivity activity, String name, String email, String contact,
                                 String txnDate, String status, String remarks, String pgTransactionId, String transactionId,
                                 String paymentId, String amount, String paidAmount, int kind) {
        this.activity = activity;
        this.status = status;
        this.pgTransactionId = pgTransactionId;
        this.transactionId = transactionId;
        this.amount = amount;
    }

    @Override
    public void onResponse(Object response) {
        // The answer itself is not read. The "paymentId" extra carries pgTransactionId, which
        // PaymentStatusActivity sends as the payment id when confirming.
        Intent intent = new Intent(activity, PaymentStatusActivity.class);
        intent.putExtra("appointmentDetails", activity.appointmentDetails);
        intent.putExtra("status", status);
        intent.putExtra("transactionId", transactionId);
        intent.putExtra("paymentId", pgTransactionId);
        intent.putExtra("amount", amount);
        activity.startActivity(intent);
        // Calling finish after startActivity takes the slot screen off the back stack, so back
        // from the status screen does not return to it.
        activity.finish();
    }
}
