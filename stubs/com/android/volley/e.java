/* Stand-in for Volley's DefaultRetryPolicy: the time-out of one attempt and how often a timed-out attempt is repeated. */
package com.android.volley;

public class e {
    public final int a;
    public final int b;

    public e(int timeoutMs, int maxRetries) {
        this.a = timeoutMs;
        this.b = maxRetries;
    }
}
