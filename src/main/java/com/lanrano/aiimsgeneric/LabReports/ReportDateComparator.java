/*
 * Comparator on the reportDate string, parsed with the given DateFormat on every comparison.
 */
package com.lanrano.aiimsgeneric.LabReports;

import com.lanrano.aiimsgeneric.model.LabReport;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Comparator;
import java.util.Date;

/**
 * Orders lab reports newest first by their date in the given format. A date that does not parse
 * counts as the oldest.
 */
public class ReportDateComparator implements Comparator<LabReport> {
    private final DateFormat format;

    public ReportDateComparator(DateFormat format) {
        this.format = format;
    }

    @Override
    public int compare(LabReport first, LabReport second) {
        // The arguments are swapped to give descending order: if second is later, the result is
        // positive, so first sorts after it.
        return parse(second.reportDate).compareTo(parse(first.reportDate));
    }

    private Date parse(String date) {
        try {
            return format.parse(date);
        } catch (ParseException e) {
            // Long.MIN_VALUE is the earliest possible Date, so reports that cannot be parsed sort
            // last in the newest-first order.
            return new Date(Long.MIN_VALUE);
        }
    }
}
