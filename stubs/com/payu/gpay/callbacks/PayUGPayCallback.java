/* Stand-in for PayU's GPay callback. */
package com.payu.gpay.callbacks;

public abstract class PayUGPayCallback {
    public abstract void onPaymentSuccess(String payuResponse, String merchantResponse);

    public abstract void onPaymentFailure(String payuResponse, String merchantResponse);
}
