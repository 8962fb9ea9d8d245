/*
 * A Volley POST request with two shapes, chosen by requestType. Type 0 sends form fields built
 * from the eVisitDeptUnitList session, its stored visitDetails and its unit fields, with no extra
 * headers. Type 1 sends a JSON order body with Basic authorization and a JSON content type.
 * getParams, getHeaders, getBody and getBodyContentType each switch on the same value, so a new
 * type must be added to all four.
 */
package com.lanrano.aiimsgeneric.eVisit;

import android.util.Base64;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class VisitBookingRequest extends StringRequest {


    public final String amount;
    public final String apptNo;
    public final eVisitDeptUnitList activity;
    public final int requestType;

    public VisitBookingRequest(eVisitDeptUnitList activity, String url, Response.Listener listener, Response.ErrorListener errorListener, String amount, String appoNo, int requestType) {
        // Method code 1 is Volley's Request.Method.POST.
        super(1, url, listener, errorListener);
        this.requestType = requestType;
        this.activity = activity;
        this.amount = amount;
        this.apptNo = appoNo;
    }

    @Override
    public Map getParams() {
        switch (requestType){
            case 0:
                HashMap map = new HashMap();
                map.put("hospCode", "22914");
                map.put("patCRNo", activity.sessionManager.getCrNo());
                map.put("dept_code", activity.visitDetails.deptCode);
                map.put("unit_code", activity.visitDetails.unitCode);
                map.put("tariff_id", activity.visitDetails.tariffId);
                map.put("amount_collected", activity.visitDetails.amount);
                // These three keys take the activity's unit fields, not visitDetails, so those
                // fields must be set on the activity before the request is queued.
                map.put("visit_reason", activity.unitCode);
                map.put("is_paid", activity.unitType);
                map.put("unique_evisit_no", activity.unitName);
                map.put("payment_ref_no", this.amount);
                map.put("appt_no", this.apptNo);
                return map;
            // Any other type returns null, so Volley's default getBody sends no form body for it.
            default: return null;
        }
    }

    @Override
    public Map getHeaders() {
        switch (requestType){
            case 1:
                String KEY = "YOUR_RAZORPAY_KEY_ID:YOUR_RAZORPAY_KEY_SECRET";
                HashMap params = new HashMap();
                // NO_WRAP keeps the encoded value on one line, because a line break would corrupt
                // the header.
                params.put("Authorization", "Basic " + Base64.encodeToString(KEY.getBytes(), Base64.NO_WRAP));
                params.put("Content-Type", "application/json");
                return params;
            default: return Collections.emptyMap();
        }

    }

    @Override
    public byte[] getBody() {
        switch (requestType){

            case 1: {
                JSONObject jsonObject = new JSONObject();
                try {
                    // Converts the amount to the smallest currency unit, rounded to the nearest
                    // paisa: "150.50" becomes 15050. The string must parse as a number.
                    jsonObject.put("amount", (int) Math.round(Double.parseDouble(amount) * 100));
                    jsonObject.put("currency", "INR");
                    jsonObject.put("receipt", "Online eVisit");
                    JSONObject notesObj = new JSONObject();
                    notesObj.put("notes_key_1", "Online eVisit: " + apptNo);
                    jsonObject.put("notes", notesObj);
                    String jsonString = jsonObject.toString();
                } catch (JSONException e) {
                    // On a JSON error the progress card is hidden, and whatever fields were
                    // already put into the object are still sent.
                    activity.progressCard.setVisibility(View.GONE);
                    e.fillInStackTrace();
                }
                // Encoded with the platform default charset, which is UTF-8 on Android.
                return jsonObject.toString().getBytes();
            }
            default: return super.getBody();
        }
    }


    @Override
    public String getBodyContentType() {

        switch (requestType){
            case 1: return "application/json";
            // Matches the url-encoded body that Volley builds from getParams for type 0.
            default: return "application/x-www-form-urlencoded; charset=UTF-8";
        }
    }
}
