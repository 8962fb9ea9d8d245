/* Stand-in for SabPaisa's payment web page screen: p is its mode; x() closes it. */
package com.sabpaisa.gateway.android.sdk.activity;

import android.app.Activity;

public class WebViewActivity extends Activity {
    public Integer p;

    public void x() {
        finish();
    }
}
