/*
 * Record with a fixed CR number, name and mobile number, plus gender and age that can be set
 * later; toString returns the name, so a spinner that lists these shows it.
 */
package com.lanrano.aiimsgeneric.teleconsultency.model;

/**
 * A patient saved on this device, offered as "booking for" (spinner items show the name). crNo is
 * null for a placeholder entry.
 */
public class TeleconsultDoctor {
    public final String crNo, name, mobileNo;
    public String gender, age;

    public TeleconsultDoctor(String crNo, String name, String mobileNo) {
        this.crNo = crNo;
        this.name = name;
        this.mobileNo = mobileNo;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
