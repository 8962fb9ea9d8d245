/* Stand-in for PayU OTP Assist's callback. */
package com.payu.otpassist.listeners;

public abstract class PayUOtpAssistCallback {
    public abstract void onPaymentSuccess(String merchantResponse, String payuResponse);

    public abstract void onPaymentFailure(String merchantResponse, String payuResponse);
}
