/*
 * Builds the POST form for two calls of the department list screen, chosen by type. Type 0 sends
 * the department and unit type; any other value builds the payment order form. The fields are read
 * in getParams, so the fee and unitName are taken from the screen when Volley sends the request,
 * not when it is built.
 */
package com.lanrano.aiimsgeneric.eVisit;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * POST form of the department list screen. Type 0 asks for the units of a department and unit
 * type (first and second value); type 1 asks the hospital's payment service for a Razorpay order
 * for the chosen unit's fee, with the payer's email and name (first and second value) and the
 * eVisit number as receipt.
 */
public final class FormRequest extends StringRequest {
    private final eVisitDeptUnitList activity;
    private final String first;
    private final String second;
    private final int type;

    public FormRequest(eVisitDeptUnitList activity, String url, Response.Listener listener, Response.ErrorListener errorListener,
                       String first, String second, int type) {
        super(1, url, listener, errorListener);
        this.activity = activity;
        this.first = first;
        this.second = second;
        this.type = type;
    }

    @Override
    public Map getParams() {
        HashMap<String, String> map = new HashMap<>();
        // The hospital code is the same fixed value in both forms.
        map.put("hospCode", "22914");
        if (type == 0) {
            map.put("deptCode", first);
            map.put("unitType", second);
        } else {
            map.put("amount", activity.visitDetails.fee);
            map.put("currency", "INR");
            map.put("email", first);
            map.put("name", second);
            map.put("receipt", activity.unitName);
        }
        return map;
    }
}
