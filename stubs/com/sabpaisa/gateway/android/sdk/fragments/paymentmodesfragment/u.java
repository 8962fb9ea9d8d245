/* Stand-in for SabPaisa's UPI intent fragment (shrunk name u): B is the last UPI intent response. */
package com.sabpaisa.gateway.android.sdk.fragments.paymentmodesfragment;

import com.sabpaisa.gateway.android.sdk.models.IntentUPIResponseModel;

public class u extends androidx.fragment.app.Fragment {
    public static IntentUPIResponseModel B;
}
