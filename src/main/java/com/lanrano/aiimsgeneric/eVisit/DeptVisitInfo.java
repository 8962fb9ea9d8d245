/*
 * Reads one eVisit request from JSON with optString, so every field is final and a missing key
 * gives an empty string, not an exception.
 */
package com.lanrano.aiimsgeneric.eVisit;

import org.json.JSONObject;

/** One eVisit request of the patient, as the request list answer gives it. */
public final class DeptVisitInfo {
    public final String uniqueEvisitNo;
    public final String deptCode;
    public final String deptName;
    public final String unitCode;
    public final String unitName;
    public final String visitReason;
    /**
     * Payment flag, amount and date stay as the text the server sends; nothing here converts them.
     */
    public final String isPaid;
    public final String tariffId;
    public final String amountCollected;
    public final String paymentRefNo;
    public final String visitDate;
    public final String visitStatus;

    /**
     * The keys are snake_case here, unlike the camelCase keys that DeptItem reads.
     */
    public DeptVisitInfo(JSONObject json) {
        uniqueEvisitNo = json.optString("unique_evisit_no");
        deptCode = json.optString("dept_code");
        deptName = json.optString("dept_name");
        unitCode = json.optString("unit_code");
        unitName = json.optString("unit_name");
        visitReason = json.optString("visit_reason");
        isPaid = json.optString("is_paid");
        tariffId = json.optString("tariff_id");
        amountCollected = json.optString("amount_collected");
        paymentRefNo = json.optString("payment_ref_no");
        visitDate = json.optString("visit_date");
        visitStatus = json.optString("visit_status");
    }
}
