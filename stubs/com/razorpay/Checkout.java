/*
 * Stand-in for Razorpay's Checkout, a billing service: open() takes no payment and answers unpaid,
 * calling the activity's onPaymentError on the main looper with the order and prefill of the
 * options, which it keeps in lastOptions. Only a test's own call to onPaymentSuccess reports a payment.
 */
package com.razorpay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class Checkout {
    public static final int PAYMENT_CANCELED = 0;

    private String keyId;

    /** The options of the latest open(), as the payment page would show them. */
    public static JSONObject lastOptions;

    public void setKeyID(String keyId) {
        this.keyId = keyId;
    }

    public void open(Activity activity, JSONObject options) {
        lastOptions = options;
        // optString reads a top-level key named "prefill.contact", so Razorpay's nested prefill
        // object yields null.
        PaymentData data = new PaymentData(null, options.optString("order_id", null), null,
                options.optString("prefill.contact", null), options.optString("prefill.email", null));
        String response = "{\"error\":{\"code\":\"BAD_REQUEST_ERROR\",\"description\":\"Payment not made (billing service stand-in, key "
                + keyId + ")\",\"reason\":\"payment_cancelled\"}}";
        new Handler(Looper.getMainLooper()).post(() -> {
            if (activity instanceof PaymentResultWithDataListener) {
                ((PaymentResultWithDataListener) activity).onPaymentError(PAYMENT_CANCELED, response, data);
            }
        });
    }

    /** Forgets the remembered customer; this stand-in remembers none. */
    public static void clearUserData(Context context) {
    }
}
