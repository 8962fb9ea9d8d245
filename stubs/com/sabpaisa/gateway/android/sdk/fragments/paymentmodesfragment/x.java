/* Stand-in for SabPaisa's card fragment (shrunk name x): F its pay mode mapping, s the client transaction id. */
package com.sabpaisa.gateway.android.sdk.fragments.paymentmodesfragment;

import com.sabpaisa.gateway.android.sdk.models.ActiveMapping;

public class x extends androidx.fragment.app.Fragment {
    public ActiveMapping F;
    public String s;
}
