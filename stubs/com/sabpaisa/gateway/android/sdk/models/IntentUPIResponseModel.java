/* Stand-in for SabPaisa's UPI intent response model. */
package com.sabpaisa.gateway.android.sdk.models;

public class IntentUPIResponseModel {
}
