/* Stand-in for PayU OTP Assist's web page bridge, a billing service: the transaction is unpaid unless the page reported success. */
package com.payu.otpassist.javascriptinterface;

import android.app.Activity;

public class PayUOtpAssistWebInterface {
    public final Activity f;
    public String d;
    public boolean success;
    public String response = "{\"status\":\"failure\"}";

    public PayUOtpAssistWebInterface(Activity activity) {
        f = activity;
    }

    public boolean isSuccessTransaction() {
        return success;
    }

    public String getPayuReponse() {
        return response;
    }
}
