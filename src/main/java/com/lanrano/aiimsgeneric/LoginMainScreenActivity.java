/*
 * Signs a patient in by CR number and mobile number, and once signed in replaces the form with
 * HomeFragment. onClick checks both fields and calls lookUpPatient. lookUpPatient stores the
 * inputs and the sign-in flag in the pending fields, then queues a GET. The answer arrives in
 * onResponse, which reads those fields back to either start the session and show home or save
 * another unit. Request failures go to onErrorResponse, and a session that already exists at start
 * skips the form.
 */
package com.lanrano.aiimsgeneric;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.lanrano.aiimsgeneric.feedback.SessionManager;
import com.lanrano.aiimsgeneric.fragments.HomeFragment;
import com.lanrano.aiimsgeneric.util.AppConstants;
import com.lanrano.aiimsgeneric.util.RequestFailureMessage;
import com.lanrano.aiimsgeneric.util.VolleyManager;
import com.lanrano.aiimsraipur.R;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The main screen. It signs a patient in by CR number and mobile number, looked up at the hospital
 * server, keeps the session and then shows HomeFragment in R.id.container. The same lookup adds
 * another patient to the saved units.
 */
public class LoginMainScreenActivity extends AppCompatActivity implements View.OnClickListener, Response.Listener, Response.ErrorListener {
    public SessionManager session;
    public EditText crNoInput;
    public EditText mobileInput;
    public Button loginButton;
    public View loginForm;
    /**
     * These hold the inputs and mode of the last lookup. onResponse reads them, so lookUpPatient
     * must set them before it queues the request.
     */
    public String pendingCrNo;
    public String pendingMobileNo;
    public boolean pendingSignIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_main);
        session = new SessionManager(this);
        loginForm = findViewById(R.id.login_form);
        crNoInput = findViewById(R.id.et_crno);
        mobileInput = findViewById(R.id.et_mobileno);
        loginButton = findViewById(R.id.btn_login);
        loginButton.setOnClickListener(this);
        // With a stored session the form is never used: home is shown at once and no lookup runs.
        if (session.isLoggedIn()) {
            showHome();
        }
    }

    @Override
    public void onClick(View v) {
        String crNo = crNoInput.getText().toString().trim();
        String mobileNo = mobileInput.getText().toString().trim();
        // The CR number is checked first, so when both fields are blank only its field shows an
        // error. No request is sent until both are non-empty after trimming.
        if (TextUtils.isEmpty(crNo)) {
            crNoInput.setError("Please Enter CR Number");
        } else if (TextUtils.isEmpty(mobileNo)) {
            mobileInput.setError("Please Enter Mobile Number");
        } else {
            lookUpPatient(crNo, mobileNo, true);
        }
    }

    /** Looks the patient up; on success signs in (signIn) or adds the patient to the saved units. */
    public void lookUpPatient(String crNo, String mobileNo, boolean signIn) {
        pendingCrNo = crNo;
        pendingMobileNo = mobileNo;
        pendingSignIn = signIn;
        // Both inputs go into the URL as onClick trimmed them, and this activity serves as both
        // the answer listener and the error listener.
        StringRequest request = new StringRequest(Request.Method.GET, AppConstants.PATIENT_INFO_URL + crNo + "&hospcode=22914&mobileno=" + mobileNo, this, this);
        VolleyManager.getInstance(this).addToRequestQueue(request);
    }

    @Override
    public void onResponse(Object response) {
        try {
            JSONObject json = new JSONObject((String) response);
            JSONArray details = json.optJSONArray("patientdetails");
            // Any status other than "1", or a list with no entries, counts as no match. A missing
            // or non-array patientdetails gives null and also lands here.
            if (!"1".equals(json.optString("status")) || details == null || details.length() == 0) {
                Toast.makeText(this, "No patient found with this CR number and mobile number", Toast.LENGTH_LONG).show();
                return;
            }
            // Only the first entry is used, even when the server returns several.
            JSONObject detail = details.getJSONObject(0);
            // optString gives "" for a missing key, and trim drops the spare space, so a first
            // name "A" with no last name yields "A".
            String name = (detail.optString("HRGSTR_FNAME") + " " + detail.optString("HRGSTR_LNAME")).trim();
            String gender = detail.optString("GSTR_GENDER"), age = detail.optString("HRGNUM_AGE");
            if (pendingSignIn) {
                session.createLoginSession(pendingCrNo, name, pendingMobileNo, gender, age);
                showHome();
            } else {
                session.saveUnit(pendingCrNo, name, pendingMobileNo, gender, age);
                Toast.makeText(this, name + " added", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Malformed JSON, a missing array entry or a failed cast of the answer all end here
            // with a generic toast.
            Toast.makeText(this, "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        RequestFailureMessage.show(this, error);
    }

    public void showHome() {
        // Hiding the form keeps it from showing under the fragment. The title comes from the
        // session, so createLoginSession must run before this.
        loginForm.setVisibility(View.GONE);
        setTitle(session.getPatientName());
        androidx.fragment.app.BackStackRecord transaction = new androidx.fragment.app.BackStackRecord(getSupportFragmentManager());
        // replace removes whatever fragment R.id.container already holds, so calling showHome
        // twice still leaves a single HomeFragment.
        transaction.replace(R.id.container, new HomeFragment(), null);
        transaction.commitInternal(false);
    }
}
