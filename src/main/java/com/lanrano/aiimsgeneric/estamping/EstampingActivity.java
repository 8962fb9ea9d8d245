/*
 * Registers the patient in a department unit's queue by posting a JSON body to the
 * self-registration URL, then shows the server's answer in statusText. The two entry points that
 * take extra data add their fields to the caller's JSONObject and then call startSelfRegistration.
 * startSelfRegistration stores the department and unit codes on the activity before sending. All
 * paths write to statusText, so onCreate must have run first.
 */
package com.lanrano.aiimsgeneric.estamping;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.VolleyError;
import com.lanrano.aiimsgeneric.feedback.SessionManager;
import com.lanrano.aiimsgeneric.util.Constants;
import com.lanrano.aiimsgeneric.util.VolleyManager;
import com.lanrano.aiimsraipur.R;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * E-stamping: the patient scans the department unit's QR code and is registered for that unit's
 * queue; a unit that charges a fee registers after the payment.
 */
public class EstampingActivity extends AppCompatActivity {
    public SessionManager patientSession;
    public SessionManager sessionManager;
    public com.google.zxing.client.android.d cameraManager;
    public TextView statusText;
    public String qrData;
    public String hospitalCode, deptCode, unitCode, deptUnitCode, lat, lon;
    public String paymentStatus, orderId, transactionRef, amountCollected, bankRefNo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_estamping);
        statusText = findViewById(R.id.status_text);
        // One SessionManager instance serves both fields, so they always read the same
        // preferences.
        patientSession = sessionManager = new SessionManager(this);
        cameraManager = new com.google.zxing.client.android.d();
        cameraManager.startPreview();
    }

    /**
     * Sends the registration (deptcode, deptunitcode, hospitalcode, patcrno, ...) and shows the
     * answer. The unit is kept for a registration after payment.
     */
    public static void startSelfRegistration(EstampingActivity activity, JSONObject request) {
        activity.statusText.setText("Registering...");
        // Stored before the request goes out, so they are set even when the registration fails.
        // optString stores an empty string for a missing key.
        activity.deptCode = request.optString("deptcode");
        activity.deptUnitCode = request.optString("deptunitcode");
        // The body is encoded once, here, as UTF-8. getBody returns these bytes on every send, so
        // later changes to the JSONObject do not reach this request.
        byte[] body = request.toString().getBytes(StandardCharsets.UTF_8);
        StringRequest registration = new StringRequest(Request.Method.POST, Constants.SELF_REGISTRATION_URL, response -> activity.showRegistration((String) response), new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                activity.statusText.setText("Unable to register. Please scan again.");
            }
        }) {
            @Override
            public byte[] getBody() {
                return body;
            }

            @Override
            public String getBodyContentType() {
                // Declares the body as JSON so it is not taken for a URL-encoded form.
                return "application/json; charset=utf-8";
            }
        };
        VolleyManager.getInstance(activity).addToRequestQueue(registration);
    }

    /** The code's own hospital, unit and location replace those of the request. */
    public static void startSelfRegistrationWithKey(EstampingActivity activity, String hospitalCode, String deptCode,
            String unitCode, String lat, String lon, JSONObject request) throws JSONException {
        // Overwrites these keys in the caller's object. org.json's put removes a key whose value
        // is null, so a null latitude drops out of the body.
        request.put("hospitalcode", hospitalCode).put("deptcode", deptCode).put("deptunitcode", unitCode)
                .put("latitude", lat).put("longitude", lon);
        startSelfRegistration(activity, request);
    }

    public static void submitAfterPayment(EstampingActivity activity, String paymentStatus, String orderId, String transactionRef,
            String amountCollected, String bankRefNo, JSONObject request) throws JSONException {
        // The payment fields are added to the same object, which then goes through the normal
        // registration path.
        request.put("paymentstatus", paymentStatus).put("orderid", orderId).put("transactionref", transactionRef)
                .put("amountcollected", amountCollected).put("bankrefno", bankRefNo);
        startSelfRegistration(activity, request);
    }

    /** Answer: {"status":"1","message":...,"queue_no":...} or {"status":"0","message":...}. */
    public void showRegistration(String response) {
        try {
            JSONObject answer = new JSONObject(response);
            String message = answer.getString("message");
            // For example, {"status":"1","message":"Registered","queue_no":"12"} shows
            // "Registered" with "Queue No: 12" on the next line, while any other status shows only
            // the message. A missing message or status, or a missing queue_no on success, throws
            // and shows the retry text.
            statusText.setText(answer.getString("status").equals("1") ? message + "\nQueue No: " + answer.getString("queue_no") : message);
        } catch (JSONException e) {
            statusText.setText("Unable to register. Please scan again.");
        }
    }
}
