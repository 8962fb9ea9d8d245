/*
 * Stand-in for SabPaisa's base checkout screen (shrunk name t), a billing service: d_3 is its loading
 * dialog, w() hides it, E(message) shows an error, G(...) ends the checkout unpaid.
 */
package com.sabpaisa.gateway.android.sdk.activity;

import android.content.Context;
import android.widget.Toast;

public class t extends androidx.fragment.app.FragmentActivity {
    public androidx.fragment.app.DialogFragment d_3;

    public void w() {
        if (d_3 != null) {
            d_3.dismissInternal(false, false, false);
            d_3 = null;
        }
    }

    public void E(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void G(Context context, String clientTxnId, String message) {
        Toast.makeText(context, "Payment failed", Toast.LENGTH_SHORT).show();
        setResult(RESULT_CANCELED);
        finish();
    }
}
