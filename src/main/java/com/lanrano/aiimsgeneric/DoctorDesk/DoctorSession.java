package com.lanrano.aiimsgeneric.DoctorDesk;

import android.content.Context;

import com.lanrano.aiimsgeneric.feedback.DocumentViewHelper;

/** The signed-in doctor's part of the session: user id, hospital code and notification token. */
public class DoctorSession extends DocumentViewHelper {
    public DoctorSession(Context context) {
        super(context);
    }

    public String getUserId() {
        return preferences.getString("user_id", "");
    }

    public String getHospitalCode() {
        return preferences.getString("hospital_code", "");
    }

    public String getToken() {
        return preferences.getString("token", "");
    }
}
