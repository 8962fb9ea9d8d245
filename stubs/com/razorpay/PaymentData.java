/* Stand-in for Razorpay's PaymentData: what the billing service reports about one payment. */
package com.razorpay;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentData {
    private final String paymentId;
    private final String orderId;
    private final String signature;
    private final String userContact;
    private final String userEmail;

    public PaymentData(String paymentId, String orderId, String signature, String userContact, String userEmail) {
        this.paymentId = paymentId;
        this.orderId = orderId;
        this.signature = signature;
        this.userContact = userContact;
        this.userEmail = userEmail;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getSignature() {
        return signature;
    }

    public String getUserContact() {
        return userContact;
    }

    public String getUserEmail() {
        return userEmail;
    }

    /** The ids and signature as the checkout returns them. */
    public JSONObject getData() {
        JSONObject data = new JSONObject();
        try {
            data.putOpt("razorpay_payment_id", paymentId);
            data.putOpt("razorpay_order_id", orderId);
            data.putOpt("razorpay_signature", signature);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return data;
    }
}
