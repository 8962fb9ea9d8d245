/*
 * Immutable, serializable value object for a postal address; every part, pincode included, is
 * stored as text exactly as given, with no format or range checks.
 */
package com.norrodor.sovary.qrscanner.model;

import java.io.Serializable;

/**
 * Address of a health-ID profile; travels between screens as an intent extra.
 */
public final class AddressDetails implements Serializable {
    public final String country;
    public final String state;
    public final String district;
    public final String address;
    public final String pincode;

    public AddressDetails(String country, String state, String district, String address, String pincode) {
        this.country = country;
        this.state = state;
        this.district = district;
        this.address = address;
        this.pincode = pincode;
    }
}
