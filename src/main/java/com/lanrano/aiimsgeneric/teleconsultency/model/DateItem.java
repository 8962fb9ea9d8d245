/*
 * Immutable pair of a date string and its display label, both fixed at construction.
 */
package com.lanrano.aiimsgeneric.teleconsultency.model;

/**
 * A day in the date strip: date as "dd-MMM-yyyy" and the label shown for it ("" for a Sunday).
 */
public class DateItem {
    public final String date, label;

    public DateItem(String date, String label) {
        this.date = date;
        this.label = label;
    }
}
