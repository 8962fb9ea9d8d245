/*
 * Stand-in for PayU's GPay intent flow (shrunk name a_2), a billing service: a() asks for the
 * payment's outcome, which is always unpaid here, and reports it (o kind 20).
 */
package com.payu.gpay.intent;

import android.app.Activity;

import com.facebook.react.fabric.o;

public class a_2 {
    public final Activity a;
    public boolean d;
    public String c;
    public String e;

    public a_2(Activity activity) {
        a = activity;
    }

    public void a() {
        d = false;
        c = "{\"status\":\"failure\",\"error_Message\":\"Payment not completed\"}";
        e = null;
        new o(this, 20).run();
    }
}
