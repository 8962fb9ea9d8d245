/*
 * Builds the form body of an eVisit submission as a Volley POST. The constructor fills the fixed
 * fields from its arguments. getParams, which Volley calls when it writes the body, adds the
 * patient CR number and the unit fields. It reads them from the screen at that moment, so they
 * follow the spinner selection and visitDetails at send time, not at construction.
 */
package com.lanrano.aiimsgeneric.eVisit;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * POST of a new eVisit request for the patient chosen in the spinner, in the unit the screen
 * holds in visitDetails. ownerId is the signed-in patient's CR number, posId the payment
 * reference (empty for a free eVisit).
 */
public final class EVisitSubmitRequest extends StringRequest {
    private final eVisitDeptUnitList activity;
    private final HashMap<String, String> params = new HashMap<>();

    public EVisitSubmitRequest(eVisitDeptUnitList activity, String url, Response.Listener listener, Response.ErrorListener errorListener,
                               String evisitReason, String hospName, String departmentCode, String hospCode, String departmentName,
                               String mobileId, String doctorFees, String patientName, String ownerId, String posId, int type) {
        // Method 1 is Volley's Request.Method.POST, which sends the getParams map as a URL-encoded
        // form.
        super(1, url, listener, errorListener);
        this.activity = activity;
        params.put("visit_reason", evisitReason);
        params.put("hospName", hospName);
        params.put("dept_code", departmentCode);
        params.put("hospCode", hospCode);
        params.put("dept_name", departmentName);
        params.put("mobileNo", mobileId);
        params.put("amount", doctorFees);
        params.put("patName", patientName);
        params.put("owner_crno", ownerId);
        params.put("payment_ref_no", posId);
    }

    @Override
    public Map getParams() {
        // Every call writes into the same map, so repeated calls overwrite these four keys instead
        // of adding entries. selectedUnit and visitDetails must be set before the request is sent.
        params.put("patCRNo", activity.selectedUnit.crNo);
        params.put("unit_code", activity.visitDetails.unitCode);
        params.put("unit_name", activity.visitDetails.email);
        params.put("tariff_id", activity.visitDetails.tariffId);
        return params;
    }
}
