/*
 * Abstract holder of int constants copied from R.layout for the five health-ID screens; a renamed
 * or removed layout file makes its line here fail to compile.
 */
package com.norrodor.sovary.qrscanner;

import com.lanrano.aiimsraipur.R;

/**
 * Aliases of generated R.layout values for the health-ID screens.
 */
public abstract class LayoutResources {
    public static final int activity_create_abha_address_with_abha_number = R.layout.activity_create_abha_address_with_abha_number;
    public static final int activity_verify_otp_with_abha_number = R.layout.activity_verify_otp_with_abha_number;
    public static final int activity_abha_input = R.layout.activity_abha_input;
    public static final int activity_abha_address = R.layout.activity_abha_address;
    public static final int activity_create_profile = R.layout.activity_create_profile;
}
