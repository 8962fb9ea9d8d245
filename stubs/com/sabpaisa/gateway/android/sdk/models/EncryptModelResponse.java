/* Stand-in for SabPaisa's EncryptModelResponse model. */
package com.sabpaisa.gateway.android.sdk.models;

public class EncryptModelResponse {
    private final String value;

    public EncryptModelResponse(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
