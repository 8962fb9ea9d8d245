/* Stand-in for SabPaisa's CreditCardResponse model. */
package com.sabpaisa.gateway.android.sdk.models;

public class CreditCardResponse {
    private final String bankUrl;

    public CreditCardResponse(String bankUrl) {
        this.bankUrl = bankUrl;
    }

    public String getBankUrl() {
        return bankUrl;
    }
}
