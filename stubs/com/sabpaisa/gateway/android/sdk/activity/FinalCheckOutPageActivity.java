/* Stand-in for SabPaisa's checkout page, a billing service: K hands the bank page over, which never confirms a payment here. */
package com.sabpaisa.gateway.android.sdk.activity;

import com.sabpaisa.gateway.android.sdk.models.ActiveMapping;

public class FinalCheckOutPageActivity extends t {
    public String bankUrl;

    public void K(String redirectUrl, Integer paymodeId, ActiveMapping mapping) {
        bankUrl = redirectUrl;
        G(this, null, null);
    }
}
