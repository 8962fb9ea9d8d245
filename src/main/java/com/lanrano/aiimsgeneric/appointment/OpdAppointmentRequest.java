/*
 * Builds a Volley POST that submits an OPD appointment with fees marked unpaid. The constructor
 * only stores the patient, slot, department and tariff strings, and Volley later calls getParams
 * to form-encode them along with fixed codes. The payment reference and transaction id are not
 * constructor inputs: both are read from the activity's remarks field each time getParams runs.
 */
package com.lanrano.aiimsgeneric.appointment;

import java.util.Map;

import lib.base.common.util.CommonHelpers;

public final class OpdAppointmentRequest extends
		com.android.volley.toolbox.StringRequest {
    /**
     * Each field holds the constructor argument of the same name unchanged, and getParams sends it
     * under the key shown there.
     */
    public final String patFirstName;
    public final String patMiddleName;
    public final String patLastName;
    public final String patGuardianName;
    public final String patSpouseName;
    public final String appointmentDate;
    public final String emailId;
    public final String mobileNo;
    public final String appointmentTime;
    public final String remarks;
    public final String patAgeUnit;
    public final String patAge;
    public final String patGenderCode;
    public final String shiftId;
    public final String slotET;
    public final String actualParameterReferenceId;

    public final String shiftST;
    public final String shiftET;
    public final String deptUnitCode;
    public final String deptUnitName;
    public final String deptLocation;
    public final String patCrNo;
    public final String isFeesPaid;

    public final String tariffId;
    public final String paymentFee;

    public final String paymentType;
    /**
     * Kept only so getParams can read the activity's remarks.
     */
    public final OPDAppointmentSlotSelectionActivity activity;

    public OpdAppointmentRequest(OPDAppointmentSlotSelectionActivity activity, String requestUrl, androidx.fragment.app.f listener, ResponseHandler responseListener,
			String patFirstName, String patMiddleName, String patLastName, String patGuardianName, String patSpouseName,
			String appointmentDate, String emailId, String mobileNo, String appointmentTime, String remarks, String patAgeUnit,
			String patAge, String patGenderCode, String shiftId, String slotET, String actualParameterReferenceId,
			String shiftST, String shiftET, String deptUnitCode, String deptUnitName, String deptLocation,
			String patCrNo, String tariffId, String paymentFee, String paymentType) {
		// Method 1 is Volley's POST, so the map from getParams becomes the form body; both
		// listeners go straight to StringRequest.
		super(1, requestUrl, listener, responseListener);
		this.activity = activity;
		this.patFirstName = patFirstName;
		this.patMiddleName = patMiddleName;
		this.patLastName = patLastName;
		this.patGuardianName = patGuardianName;
		this.patSpouseName = patSpouseName;
		this.appointmentDate = appointmentDate;
		this.emailId = emailId;
		this.mobileNo = mobileNo;
		this.appointmentTime = appointmentTime;
		this.remarks = remarks;
		this.patAgeUnit = patAgeUnit;
		this.patAge = patAge;
		this.patGenderCode = patGenderCode;
		this.shiftId = shiftId;
		this.slotET = slotET;
		this.actualParameterReferenceId = actualParameterReferenceId;
		this.shiftST = shiftST;
		this.shiftET = shiftET;
		this.deptUnitCode = deptUnitCode;
		this.deptUnitName = deptUnitName;
		this.deptLocation = deptLocation;
		this.patCrNo = patCrNo;
		// Not a constructor argument: this request always sends is_fees_paid as "0".
		this.isFeesPaid = "0";

		this.tariffId = tariffId;
		this.paymentFee = paymentFee;

		this.paymentType = paymentType;
	}

	@Override
	public final Map<String, String> getParams() {
		// A new map is built on every call, seeded with appointmentForId "1"; the other literal
		// codes below, such as slotType, appointmentMode and hcode, are the same for every
		// request.
		Map<String, String> paramsMap = CommonHelpers.hashMapOf("appointmentForId", "1");
		paramsMap.put("patFirstName", patFirstName);
		paramsMap.put("patMiddleName", patMiddleName);
		paramsMap.put("patLastName", patLastName);
		paramsMap.put("patGuardianName", patGuardianName);
		paramsMap.put("patSpouseName",patSpouseName);
		// patDOB and, further down, allActualParameterId are always sent as empty strings.
		paramsMap.put("patDOB", "");
		paramsMap.put("appointmentDate", appointmentDate);
		paramsMap.put("emailId", emailId);
		paramsMap.put("mobileNo", mobileNo);
		paramsMap.put("appointmentTime", appointmentTime);
		paramsMap.put("appointmentStatus", "1");
		paramsMap.put("slotType", "3");
		paramsMap.put("remarks", remarks);
		paramsMap.put("appointmentTypeId", "1");
		paramsMap.put("appointmentMode", "13");
		paramsMap.put("patAgeUnit", patAgeUnit);
		paramsMap.put("patAge", patAge);
		paramsMap.put("patGenderCode", patGenderCode);
		paramsMap.put("allActualParameterId", "");
		paramsMap.put("shiftId", shiftId);
		// slotST reuses appointmentTime, so the slot start always equals the appointment time
		// sent.
		paramsMap.put("slotST", appointmentTime);
		paramsMap.put("slotET", slotET);
		paramsMap.put("actualParameterReferenceId", actualParameterReferenceId);
		paramsMap.put("shiftST", shiftST);
		paramsMap.put("shiftET", shiftET);
		paramsMap.put("hcode", "22914");
		paramsMap.put("deptUnitCode", deptUnitCode);
		paramsMap.put("deptUnitName", deptUnitName);
		paramsMap.put("deptLocation", deptLocation);
		paramsMap.put("patCrNo", patCrNo);
		paramsMap.put("is_fees_paid", isFeesPaid);

		paramsMap.put("tariff_id", tariffId);
		paramsMap.put("payment_fee", paymentFee);
		// payment_ref_no and transaction_id both take activity.remarks as it is at the moment
		// getParams runs, not when the request was built.
		paramsMap.put("payment_ref_no", activity.remarks);
		// Unlike the paid request, payment_type comes from the caller here.
		paramsMap.put("payment_type", paymentType);
		paramsMap.put("transaction_id", activity.remarks);
		return paramsMap;

	}

}
