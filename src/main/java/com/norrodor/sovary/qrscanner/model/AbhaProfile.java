/*
 * Immutable value object carrying a person's details between screens through Serializable intent
 * extras; every field is final and set once by the constructor, so a changed detail means building
 * a new instance.
 */
package com.norrodor.sovary.qrscanner.model;

import java.io.Serializable;

/**
 * Personal details of a health-ID profile; travels between screens as an intent extra. kycVerified
 * is true for profiles read from an ABHA number and false for those typed in the mobile flow.
 */
public final class AbhaProfile implements Serializable {
    public final String firstName;
    public final String middleName;
    public final String lastName;
    public final String email;
    public final String mobile;
    public final String gender;
    /**
     * Date of birth is split into three strings rather than a date type, so nothing here checks
     * that day, month and year form a real date.
     */
    public final String dayOfBirth;
    public final String monthOfBirth;
    public final String yearOfBirth;
    public final boolean kycVerified;

    public AbhaProfile(String firstName, String middleName, String lastName, String email, String mobile, String gender,
            String dayOfBirth, String monthOfBirth, String yearOfBirth, boolean kycVerified) {
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.email = email;
        this.mobile = mobile;
        this.gender = gender;
        this.dayOfBirth = dayOfBirth;
        this.monthOfBirth = monthOfBirth;
        this.yearOfBirth = yearOfBirth;
        this.kycVerified = kycVerified;
    }
}
