/*
 * Immutable record of one slot: its date, shift name, shift start and end, slot start and end, and
 * free-slot detail, all strings set once by the constructor.
 */
package com.lanrano.aiimsgeneric.teleconsultency.model;

/** One free teleconsultation slot of the slot list answer. */
public class SlotDetail {
    public final String date, shift, shiftStart, shiftEnd, slotStart, slotEnd, freeSlotDetail;

    public SlotDetail(String date, String shift, String shiftStart, String shiftEnd, String slotStart, String slotEnd, String freeSlotDetail) {
        this.date = date;
        this.shift = shift;
        this.shiftStart = shiftStart;
        this.shiftEnd = shiftEnd;
        this.slotStart = slotStart;
        this.slotEnd = slotEnd;
        this.freeSlotDetail = freeSlotDetail;
    }
}
