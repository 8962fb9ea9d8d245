/* Stand-in for PayU's GPay utils singleton (shrunk name a_2): holds the app's registered callback. */
package com.payu.gpay.utils;

import com.payu.gpay.callbacks.PayUGPayCallback;

public enum a_2 {
    SINGLETON;

    public PayUGPayCallback callback;

    public PayUGPayCallback getPayUGPayCallback() {
        return callback;
    }
}
