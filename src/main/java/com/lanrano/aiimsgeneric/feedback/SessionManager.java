/*
 * Stores and reads the patient session in one private shared preferences file. Signing in writes
 * the patient's fields and then adds the patient to the saved-units JSON list. The getters read
 * single keys; when nothing is stored they return null for the patient's own fields and an empty
 * string for the doctor, user, hospital and token keys. logout clears the whole file, saved units
 * included.
 */
package com.lanrano.aiimsgeneric.feedback;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The signed-in patient's session, kept in shared preferences: CR number, name, mobile number, the
 * patients saved on this device (the units the eVisit screen offers) and the one last selected.
 */
public class SessionManager {
    public static final String PREFS = "patient_session";
    public final SharedPreferences preferences;

    public SessionManager(Context context) {
        this.preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Details of the signed-in patient. */
    public static final class PatientDetails {
        public String crNo;
        public String name;
        public String mobileNo;
    }

    /** Signs a patient in and adds the patient to the saved units. */
    public void createLoginSession(String crNo, String name, String mobileNo, String gender, String age) {
        // apply updates the in-memory values at once and writes to disk in the background, so the
        // getters see the new session right away. The selected unit starts as the patient's name.
        preferences.edit().putString("crno", crNo).putString("name", name).putString("mobileno", mobileNo)
                .putString("selected_unit", name).apply();
        saveUnit(crNo, name, mobileNo, gender, age);
    }

    /** Adds a patient to the saved units, once per CR number. */
    public void saveUnit(String crNo, String name, String mobileNo, String gender, String age) {
        try {
            // The stored list defaults to "[]", so the first save parses an empty array.
            JSONArray units = new JSONArray(getSavedUnits());
            for (int i = 0; i < units.length(); i++) {
                // A CR number that is already saved returns without any change, so its stored name
                // and mobile number are not updated. crNo must not be null, since equals is called
                // on it.
                if (crNo.equals(units.getJSONObject(i).optString("crNo"))) {
                    return;
                }
            }
            units.put(new JSONObject().put("crNo", crNo).put("name", name).put("mobileNo", mobileNo).put("gender", gender).put("age", age));
            preferences.edit().putString("saved_units", units.toString()).apply();
        } catch (org.json.JSONException e) {
            e.printStackTrace();
        }
    }

    public boolean isLoggedIn() {
        // Depends only on the crno key, so it stays true until logout clears the file.
        return getCrNo() != null;
    }

    public String getCrNo() {
        return preferences.getString("crno", null);
    }

    public String getMobileNo() {
        return preferences.getString("mobileno", null);
    }

    public String getPatientName() {
        return preferences.getString("name", null);
    }

    public String getDoctorName() {
        // An empty string rather than null when no value is stored, unlike the patient fields
        // above.
        return preferences.getString("doctor_name", "");
    }

    public String getUserId() {
        return preferences.getString("user_id", "");
    }

    public String getHospitalCode() {
        return preferences.getString("hospital_code", "");
    }

    /** The notification token of the signed-in doctor. */
    public String getToken() {
        return preferences.getString("token", "");
    }

    /** A JSON array of {crNo, name, mobileNo, gender, age}; App.toUnitList turns it into spinner items. */
    public String getSavedUnits() {
        return preferences.getString("saved_units", "[]");
    }

    public String getSelectedUnit() {
        return preferences.getString("selected_unit", null);
    }

    public PatientDetails getPatientDetails() {
        // A snapshot of the values at the time of the call; later session changes do not reach it.
        PatientDetails details = new PatientDetails();
        details.crNo = getCrNo();
        details.name = getPatientName();
        details.mobileNo = getMobileNo();
        return details;
    }

    public void logout() {
        preferences.edit().clear().apply();
    }
}
