/*
 * Request whose form body depends on kind. getParams builds a fresh map on each call, puts data
 * under a key chosen by kind, and for some kinds reads more fields from the screen passed as
 * context. The constructor passes 1 as the method, which Volley's Request.Method defines as POST,
 * and stores context, data and kind for getParams. A kind not in the switch yields an empty body.
 */
package com.norrodor.sovary.qrscanner.link;

import android.content.Context;

import com.android.volley.Response;
import com.norrodor.sovary.qrscanner.registrationmobileno.CreateProfile;
import com.norrodor.sovary.qrscanner.registrationmobileno.VerifyOtpWithMobileNO;
import com.norrodor.sovary.qrscanner.registrationwithabhanumber.VerifyOtpWithAbhaNumberActivity;
import com.norrodor.sovary.qrscanner.util.JsonBodyRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Gateway request carrying one value (data) with fields of the screen; kind picks the body and the
 * type context must have.
 */
public final class ApiRequest extends JsonBodyRequest {
    public final Context context;
    public final String data;
    public final int kind;

    public ApiRequest(Context context, String url, Response.Listener listener, Response.ErrorListener errorListener,
            String data, int kind) {
        super(1, url, listener, errorListener);
        this.context = context;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public Map<String, String> getParams() {
        HashMap<String, String> body = new HashMap<>();
        switch (kind) {
            // Link of the ABHA profile (LinkOtpActivity); data is the link transaction.
            case 1:
                body.put("transactionId", data);
                break;
            // Profile details of the mobile flow; data is the gender code.
            case 9: {
                // Throws ClassCastException unless context is a CreateProfile; kinds 12 and 13
                // need their own screens in the same way.
                CreateProfile profile = (CreateProfile) context;
                // The transaction id comes from the intent that started the profile screen,
                // whereas kind 13 reads it from a field of its screen.
                body.put("txnId", profile.getIntent().getStringExtra("txnId"));
                body.put("firstName", profile.firstName);
                body.put("middleName", profile.middleName);
                body.put("lastName", profile.lastName);
                // Gender comes in as data rather than from the profile, unlike the other fields.
                body.put("gender", data);
                body.put("dayOfBirth", profile.birthDay);
                body.put("monthOfBirth", profile.birthMonth);
                body.put("yearOfBirth", profile.birthYear);
                body.put("stateName", profile.selectedState);
                body.put("districtName", profile.selectedDistrict);
                body.put("address", profile.address);
                body.put("pincode", profile.pincode);
                // The braces give this case's local variable its own scope.
                break;
            }
            // Mobile number that registration sends the OTP to.
            case 10:
                body.put("mobile", data);
                break;
            // ABHA number whose auth methods are asked for.
            case 11:
                body.put("healthIdNumber", data);
                break;
            // OTP typed for the ABHA-number transaction.
            case 12:
                body.put("otp", data);
                body.put("txnId", ((VerifyOtpWithAbhaNumberActivity) context).getIntent().getStringExtra("txnId"));
                break;
            // OTP typed for the mobile transaction.
            case 13:
                body.put("otp", data);
                body.put("txnId", ((VerifyOtpWithMobileNO) context).transactionId);
                break;
        }
        return body;
    }
}
