/* Stand-in for Razorpay's PaymentResultWithDataListener: the outcome of Checkout.open. */
package com.razorpay;

public interface PaymentResultWithDataListener {
    void onPaymentSuccess(String razorpayPaymentId, PaymentData paymentData);

    void onPaymentError(int code, String response, PaymentData paymentData);
}
