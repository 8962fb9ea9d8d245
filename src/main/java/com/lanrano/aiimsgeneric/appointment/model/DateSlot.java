/*
 * Mutable holder for the date text of one strip entry.
 */
package com.lanrano.aiimsgeneric.appointment.model;

/**
 * A day in the slot date strip (DateListAdapter type 0).
 */
public class DateSlot {
    public String date;
}
