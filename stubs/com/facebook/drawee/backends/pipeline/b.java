/* Stand-in for a static holder merged under a Fresco name (shrunk b): c_2 is the app's PayU OTP Assist callback. */
package com.facebook.drawee.backends.pipeline;

import com.payu.otpassist.listeners.PayUOtpAssistCallback;

public final class b {
    public static PayUOtpAssistCallback c_2;

    private b() {
    }
}
