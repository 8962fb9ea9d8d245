/* Stand-in for Volley's DefaultRetryPolicy: the time-out of one attempt and how often a timed-out attempt is repeated. */
package com.android.volley;

public class DefaultRetryPolicy {
    public final int timeoutMs;
    public final int maxRetries;

    /**
     * No backoff multiplier; time-outs never grow.
     */
    public DefaultRetryPolicy(int timeoutMs, int maxRetries) {
        this.timeoutMs = timeoutMs;
        this.maxRetries = maxRetries;
    }
}
