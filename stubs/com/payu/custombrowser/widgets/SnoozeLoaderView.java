/* Stand-in for PayU's snooze loader view: a plain view that redraws when invalidated. */
package com.payu.custombrowser.widgets;

import android.content.Context;
import android.view.View;

public class SnoozeLoaderView extends View {
    public SnoozeLoaderView(Context context) {
        super(context);
    }
}
