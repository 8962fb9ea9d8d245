/*
 * Immutable holder for one lab report's date, PDF address and test code, all set once by the
 * constructor.
 */
package com.lanrano.aiimsgeneric.model;

/** One lab report of the report list answer: its date (yyyy-MM-dd), PDF address and test code. */
public class LabReport {
    public final String reportDate;
    public final String reportUrl;
    public final String testCode;

    public LabReport(String reportDate, String reportUrl, String testCode) {
        this.reportDate = reportDate;
        this.reportUrl = reportUrl;
        this.testCode = testCode;
    }
}
