/*
 * Plain Serializable holder for a booking in progress; every field is a public String that screens
 * read and set directly, and any field left unset is null.
 */
package com.lanrano.aiimsgeneric.appointment.model;

import java.io.Serializable;

/**
 * The appointment being booked: the patient, the department unit and its fee, and the slot picked
 * on the slot selection screen. Passed between screens as the "appointmentDetails" extra.
 */
public class AppointmentDetails implements Serializable {
    public String crNo, mobileNo, email, firstName, middleName, lastName, gender, age;
    public String deptUnitCode, deptUnitName, deptLocation, fee, tariffId;
    public String appointmentDate, shiftCode, slotNo, slotType, slotStartTime, slotEndTime, shiftStartTime, shiftEndTime;
}
