/* Stand-in for SabPaisa's ActiveMapping model. */
package com.sabpaisa.gateway.android.sdk.models;

public class ActiveMapping {
    private final PayMode paymode;

    public ActiveMapping(PayMode paymode) {
        this.paymode = paymode;
    }

    public PayMode getPaymode() {
        return paymode;
    }
}
