/* Stand-in for PayU's GPay response screen: a plain activity. */
package com.payu.gpay;

import android.app.Activity;

public class GPayResponseActivity extends Activity {
}
