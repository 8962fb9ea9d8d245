/*
 * Immutable row of the appointment list; AppointmentListAdapter builds one per JSON entry and
 * binds its fields to the row texts.
 */
package com.lanrano.aiimsgeneric.appointment.model;

/**
 * One of the patient's booked appointments.
 */
public class AppointmentItem {
    /**
     * status also decides whether the row's cancel button shows.
     */
    public final String appointmentNo, deptUnitName, appointmentDate, appointmentTime, status;

    public AppointmentItem(String appointmentNo, String deptUnitName, String appointmentDate, String appointmentTime, String status) {
        this.appointmentNo = appointmentNo;
        this.deptUnitName = deptUnitName;
        this.appointmentDate = appointmentDate;
        this.appointmentTime = appointmentTime;
        this.status = status;
    }
}
