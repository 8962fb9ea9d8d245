/*
 * Writes the outcome of confirming a payment onto PaymentStatusActivity's views, choosing the text
 * by code. It always hides the progress bar first. Because it touches views, it has to run on the
 * main thread.
 */
package com.lanrano.aiimsgeneric.appointment;

import android.view.View;

/**
 * Shows the outcome of confirming a paid appointment: 0 the answer arrived (a confirmed number is
 * shown), 1 the server could not be reached, 2 the server refused, 3 the answer was unreadable.
 */
public final class PaymentStatusRunnable implements Runnable {
    public final PaymentStatusActivity activity;
    public final int code;

    public PaymentStatusRunnable(PaymentStatusActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void run() {
        activity.progressBar.setVisibility(View.GONE);
        switch (code) {
            case 0:
                // With code 0 and no appointment number, the texts PaymentStatusActivity set stay
                // unchanged and only the progress bar hides.
                if (activity.appointmentNo != null) {
                    activity.statusText.setText("Appointment Confirmed");
                    activity.messageText.setText("Your appointment number " + activity.appointmentNo + " is confirmed and its fee is paid.");
                }
                break;
            case 1:
                activity.messageText.setText("Your payment is received but the server could not be reached. Please contact the hospital with transaction id "
                        + activity.transactionId + ".");
                break;
            // Codes 2 and 3, and any other value, share this text.
            default: // 2, 3
                activity.messageText.setText("Your payment is received but the appointment could not be confirmed. Please contact the hospital with transaction id "
                        + activity.transactionId + ".");
                break;
        }
    }
}
