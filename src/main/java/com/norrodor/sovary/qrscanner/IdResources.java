/*
 * Abstract holder of int constants copied from the app's generated R.id class, so the health-ID
 * screens can refer to view ids through one class. Each is a static final copy; renaming an id in
 * a layout must be matched here, or this file fails to compile.
 */
package com.norrodor.sovary.qrscanner;

import com.lanrano.aiimsraipur.R;

/**
 * Aliases of generated R.id values for the health-ID screens.
 */
public abstract class IdResources {
    public static final int editText = R.id.editText;
    public static final int materialLogin = R.id.materialLogin;
    public static final int btnResendOTP = R.id.btnResendOTP;
    public static final int textViewTimer = R.id.textViewTimer;
    public static final int checkBox = R.id.checkBox;
    public static final int textView = R.id.textView;
    public static final int firstName = R.id.firstName;
    public static final int middleName = R.id.middleName;
    public static final int lastName = R.id.lastName;
    public static final int dob = R.id.dob;
    public static final int genderSpinner = R.id.genderSpinner;
    public static final int address = R.id.address;
    public static final int stateSpinner = R.id.stateSpinner;
    public static final int districtSpinner = R.id.districtSpinner;
    public static final int pincode = R.id.pincode;
}
