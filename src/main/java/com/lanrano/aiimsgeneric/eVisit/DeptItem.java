/*
 * Parses one department entry with optString, so missing keys become empty strings instead of
 * errors. The static show method turns a whole answer into a list of these for eVisitDeptUnitList.
 * show hides the progress, refills the list it is given, sets a new DeptListAdapter, and switches
 * between the list and the "no department" text according to whether anything was parsed.
 */
package com.lanrano.aiimsgeneric.eVisit;

import android.view.View;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A department unit offered for an eVisit: name is the department, email the unit, fee what the
 * eVisit costs and evisitFlag "1" where the unit takes eVisits (else message says why not).
 */
public final class DeptItem {
    public String deptCode;
    public String name;
    public String unitCode;
    public String email;
    public String tariffId;
    public String amount;
    public String fee;
    public String evisitFlag;
    public String message;
    public String lastVisited;

    public DeptItem(JSONObject json) {
        deptCode = json.optString("deptCode");
        name = json.optString("deptName");
        unitCode = json.optString("unitCode");
        email = json.optString("unitName");
        tariffId = json.optString("tariffId");
        // A missing fee defaults to "0", and fee starts equal to amount.
        amount = json.optString("fee", "0");
        fee = amount;
        // Without evisitFlag the unit counts as one that takes no eVisits.
        evisitFlag = json.optString("evisitFlag", "0");
        message = json.optString("message");
        // An absent key or a JSON null becomes Java null, not the text "null", so callers can test
        // for no previous visit.
        lastVisited = json.isNull("lastVisited") ? null : json.optString("lastVisited");
    }

    /**
     * Shows a department answer ({"status":"1","data":[...]}) on the list screen; any other
     * answer, or an empty list, shows the "no department" text.
     */
    public static void show(eVisitDeptUnitList activity, String response, ArrayList list) {
        activity.progressCard.setVisibility(View.GONE);
        activity.departmentTypeGroup.setVisibility(View.VISIBLE);
        // Cleared first, so a later answer replaces the earlier departments.
        list.clear();
        try {
            JSONObject json = new JSONObject(response);
            JSONArray data = json.optJSONArray("data");
            // A status other than "1" or a missing data array leaves the list empty.
            if ("1".equals(json.optString("status")) && data != null) {
                for (int i = 0; i < data.length(); i++) {
                    // getJSONObject throws for an entry that is not an object; the entries parsed
                    // before it stay.
                    list.add(new DeptItem(data.getJSONObject(i)));
                }
            }
        } catch (Exception e) {
            // The exception goes no further, and the screen still shows whatever was parsed.
            e.fillInStackTrace();
        }
        // A new adapter is made on every call, over the same list object.
        activity.departmentList.setAdapter(new DeptListAdapter(activity, list, activity, activity.unitName));
        // With zero entries the list is hidden and noDepartmentText shown; one or more entries do
        // the reverse.
        activity.departmentList.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        activity.noDepartmentText.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
