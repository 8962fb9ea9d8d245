/* Stand-in for SabPaisa's PayMode model. */
package com.sabpaisa.gateway.android.sdk.models;

public class PayMode {
    private final Integer paymodeId;

    public PayMode(Integer paymodeId) {
        this.paymodeId = paymodeId;
    }

    public Integer getPaymodeId() {
        return paymodeId;
    }
}
