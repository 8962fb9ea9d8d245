/*
 * Slot value object: the seven fields from the answer are final and set once by the constructor.
 */
package com.lanrano.aiimsgeneric.appointment.model;

/**
 * One free slot of a unit's shift on a day, as the slot_list answer gives it.
 */
public class AppointmentSlot {
    public final String appointmentDate, shiftCode, shiftStartTime, shiftEndTime, startTime, endTime, freeSlotDetail;
    /**
     * These two are not constructor arguments and stay mutable; they are null until a caller
     * assigns them.
     */
    public String slotNo, slotType;

    public AppointmentSlot(String appointmentDate, String shiftCode, String shiftStartTime, String shiftEndTime,
                           String startTime, String endTime, String freeSlotDetail) {
        this.appointmentDate = appointmentDate;
        this.shiftCode = shiftCode;
        this.shiftStartTime = shiftStartTime;
        this.shiftEndTime = shiftEndTime;
        this.startTime = startTime;
        this.endTime = endTime;
        this.freeSlotDetail = freeSlotDetail;
    }
}
