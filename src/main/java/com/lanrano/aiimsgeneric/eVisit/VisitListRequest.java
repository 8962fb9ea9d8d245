/*
 * A Volley POST request for the eVisit request list screen whose form fields depend on mode. Mode
 * 0 asks for the patient's list with an empty visit_date. Any other mode sends the booking fields
 * that DepartmentSelectListener copied onto eVisitRequestList from the tapped row.
 */
package com.lanrano.aiimsgeneric.eVisit;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class VisitListRequest extends StringRequest {

    public final int mode;
    public final eVisitRequestList activity;

    public VisitListRequest(eVisitRequestList activity, String url, Response.Listener listener, Response.ErrorListener errorListener, int mode) {
        // Method code 1 is Volley's POST, so the map from getParams is form-encoded into the body.
        super(1, url, listener, errorListener);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public Map getParams() {

        HashMap map;
        switch (mode){
            case 0:
                map = new HashMap();
                map.put("patCRNo", activity.patientInfo.getCrNo());
                map.put("hospCode", "22914");
                // Sent as an empty string rather than left out.
                map.put("visit_date", "");
                break;

            default:
                map = new HashMap();
                map.put("hospCode", "22914");
                map.put("patCRNo", activity.patientInfo.getCrNo());
                map.put("dept_code", this.activity.deptCode);
                map.put("unit_code", this.activity.unitCode);
                map.put("tariff_id", this.activity.tariffId);
                map.put("amount_collected", this.activity.amountCollected);
                map.put("visit_reason", this.activity.visitReason);
                map.put("is_paid", this.activity.isPaid);
                map.put("unique_evisit_no", this.activity.uniqueEvisitNo);
                map.put("payment_ref_no", this.activity.paymentRefNo);
        }
        return map;
    }


}
