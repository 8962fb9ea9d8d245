/*
 * Reads the payment outcome passed in the intent and either confirms the appointment at the server
 * or shows the failure text. Only status "SUCCESS" sends the OpdPaymentRequest, built from the
 * AppointmentDetails extra, the gateway payment id and the transaction id. A PaymentStatusListener
 * given this activity serves as both answer and error listener. The public views, appointmentNo
 * and transactionId are the fields that PaymentStatusRunnable later writes or reads.
 */
package com.lanrano.aiimsgeneric.appointment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrano.aiimsgeneric.appointment.model.AppointmentDetails;
import com.lanrano.aiimsgeneric.util.Constants;
import com.lanrano.aiimsgeneric.util.VolleyManager;
import com.lanrano.aiimsraipur.R;

/**
 * Shows how an online OPD payment ended. After a successful payment it marks the booked
 * appointment as paid at the server and shows the confirmed appointment number.
 */
public class PaymentStatusActivity extends AppCompatActivity {
    public String appointmentNo;
    public String transactionId;
    public View progressBar;
    public TextView statusText, messageText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_status);
        progressBar = findViewById(R.id.pb_payment_status);
        statusText = findViewById(R.id.tv_payment_status);
        messageText = findViewById(R.id.tv_payment_message);
        AppointmentDetails d = (AppointmentDetails) getIntent().getSerializableExtra("appointmentDetails");
        // Kept in a field because the outcome texts quote it when confirmation fails.
        transactionId = getIntent().getStringExtra("transactionId");
        // The comparison is exact, so any other value, a different letter case or a missing extra
        // is treated as a failed payment.
        if ("SUCCESS".equals(getIntent().getStringExtra("status"))) {
            statusText.setText("Payment Successful");
            messageText.setText("Confirming your appointment, please wait.");
            PaymentStatusListener listener = new PaymentStatusListener(this);
            // Fixed values go in alongside the details: remarks "Online Appointment", age unit
            // "Yr" and two empty strings. The progress bar stays visible until an outcome hides
            // it.
            VolleyManager.getInstance(this).addToRequestQueue(new OpdPaymentRequest(Constants.BOOK_APPOINTMENT_URL, listener, listener,
                    d.firstName, d.middleName, d.lastName, "", "", d.appointmentDate, d.email, d.mobileNo, d.slotStartTime,
                    "Online Appointment", "Yr", d.age, d.gender, d.shiftCode, d.slotEndTime, d.slotNo, d.shiftStartTime,
                    d.shiftEndTime, d.deptUnitCode, d.deptUnitName, d.deptLocation, d.crNo, d.tariffId, d.fee,
                    getIntent().getStringExtra("paymentId"), transactionId));
        } else {
            // No request is sent on failure, so the progress bar is hidden here.
            progressBar.setVisibility(View.GONE);
            statusText.setText("Payment Failed");
            messageText.setText("Your appointment number " + transactionId + " stays booked. The fee of \u20b9 "
                    + getIntent().getStringExtra("amount") + " can be paid at the hospital.");
        }
    }
}
