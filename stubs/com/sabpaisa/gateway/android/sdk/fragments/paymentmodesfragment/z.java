/* Stand-in for SabPaisa's net banking fragment (shrunk name z): t its pay mode mapping. */
package com.sabpaisa.gateway.android.sdk.fragments.paymentmodesfragment;

import com.sabpaisa.gateway.android.sdk.models.ActiveMapping;

public class z extends androidx.fragment.app.Fragment {
    public ActiveMapping t;
}
