/*
 * Immutable value for one department unit of the booking list, holding the unit code, display
 * name, tariff and days as plain strings.
 */
package com.lanrano.aiimsgeneric.appointment.model;

/**
 * A department unit offered for OPD booking. departmentName reads "Department (Unit) timing".
 */
public class DepartmentItem {
    public final String deptUnitCode, departmentName, tariff, days;

    public DepartmentItem(String deptUnitCode, String departmentName, String tariff, String days) {
        this.deptUnitCode = deptUnitCode;
        this.departmentName = departmentName;
        this.tariff = tariff;
        this.days = days;
    }
}
