/*
 * POST whose form parameters depend on type: every type sends the fixed hospCode, and only type 0
 * adds the CR number of the activity's selected unit. Volley reads the parameters only when it
 * builds the body.
 */
package com.lanrano.aiimsgeneric.eVisit;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * POST for a department list: type 0 the departments the chosen patient visited before (sent
 * with the patient's CR number), 1 the sub-departments, 2 the specialities of the hospital.
 */
public final class DepartmentRequest extends StringRequest {
    private final eVisitDeptUnitList activity;
    private final int type;

    public DepartmentRequest(eVisitDeptUnitList activity, String url, Response.Listener listener, Response.ErrorListener errorListener, int type) {
        // 1 is Request.Method.POST, so the map from getParams is sent as the form body.
        super(1, url, listener, errorListener);
        this.activity = activity;
        this.type = type;
    }

    @Override
    public Map getParams() {
        HashMap<String, String> map = new HashMap<>();
        map.put("hospCode", "22914");
        if (type == 0) {
            // Read at send time, so activity.selectedUnit must be set before a type 0 request goes
            // out.
            map.put("patCRNo", activity.selectedUnit.crNo);
        }
        return map;
    }
}
