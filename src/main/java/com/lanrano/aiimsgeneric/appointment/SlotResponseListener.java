/*
 * Handles the answer to the appointment check for OPDAppointmentSlotSelectionActivity, built with
 * the unit fee as a number. On status "1" it copies the patient fields, tariff id and location
 * into the activity's AppointmentDetails, takes the shift times from the first slot in slotItems
 * and calls bookAppointment. Every other path ends in a dialog that cannot be cancelled, whose OK
 * uses AppointmentDialogClickListener kind 1.
 */
package com.lanrano.aiimsgeneric.appointment;

import android.app.AlertDialog;

import com.android.volley.Response;
import com.lanrano.aiimsgeneric.appointment.model.AppointmentDetails;
import com.lanrano.aiimsgeneric.appointment.model.AppointmentSlot;

import org.json.JSONObject;

/**
 * The appointment check's answer. When the patient may book, it completes the patient's details from
 * the answer and books the first free slot: a free unit (fee 0) as payment type "0", any other as
 * "2" (fee still due); otherwise it shows the reason and reloads the calendar.
 */
public final class SlotResponseListener implements Response.Listener {
    public final OPDAppointmentSlotSelectionActivity activity;
    public final double fee;

    public SlotResponseListener(OPDAppointmentSlotSelectionActivity activity, double fee) {
        this.activity = activity;
        this.fee = fee;
    }

    @Override
    public void onResponse(Object response) {
        // This default text stays when the answer is unreadable, lacks a message, or something
        // throws while the booking is prepared.
        String message = "Unable to make appointment. Please try again later.";
        try {
            JSONObject json = new JSONObject((String) response);
            if (json.getString("status").equals("1")) {
                // d is the activity's own AppointmentDetails, so these writes last for later steps
                // that read appointmentDetails, such as PaymentRecordListener.
                AppointmentDetails d = activity.appointmentDetails;
                JSONObject patient = json.getJSONObject("patient");
                // getString throws on any missing key, so one absent patient field skips booking
                // and shows the default message.
                d.firstName = patient.getString("FNAME");
                d.middleName = patient.getString("MNAME");
                d.lastName = patient.getString("LNAME");
                d.gender = patient.getString("GENDER");
                d.age = patient.getString("AGE");
                d.email = patient.getString("EMAIL");
                d.tariffId = json.getString("tariff_id");
                d.deptLocation = json.getString("location");
                // The first slot is used, and an empty slotItems throws here and likewise ends in
                // the default dialog.
                AppointmentSlot slot = activity.slotItems.get(0);
                d.shiftStartTime = slot.shiftStartTime;
                d.shiftEndTime = slot.shiftEndTime;
                // Each value stands where OpdAppointmentRequest's constructor takes it (its name at the right).
                activity.bookAppointment(d.firstName, d.middleName, d.lastName, d.age, // patFirstName, patMiddleName, patLastName, patAge
                        "Yr", "", "", d.mobileNo, d.email, // patAgeUnit, patGuardianName, patSpouseName, mobileNo, emailId
                        "Online Appointment", d.gender, d.deptUnitCode, d.deptUnitName, // remarks, patGenderCode, deptUnitCode, deptUnitName
                        d.deptLocation, d.shiftCode, d.shiftStartTime, d.shiftEndTime, // deptLocation, shiftId, shiftST, shiftET
                        d.slotStartTime, d.slotEndTime, d.slotNo, d.appointmentDate, d.crNo, // appointmentTime, slotET, actualParameterReferenceId, appointmentDate, patCrNo
                        d.tariffId, fee == 0 ? "0" : d.fee, fee == 0 ? "0" : "2"); // tariffId, paymentFee, paymentType
                // Booking has started, so this path shows no dialog. The fee test uses the double:
                // 0 sends fee "0" and type "0", while a fee such as 150.0 sends d.fee and type
                // "2".
                return;
            }
            // A refused check shows the server's message, and if that key is missing the default
            // text stays.
            message = json.getString("message");
        } catch (Exception e) {
            e.printStackTrace();
        }
        new AlertDialog.Builder(activity).setCancelable(false).setTitle("Appointment").setMessage(message)
                .setPositiveButton("OK", new AppointmentDialogClickListener(activity, 1)).show();
    }
}
