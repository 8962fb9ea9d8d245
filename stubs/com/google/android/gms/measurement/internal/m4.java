/* Stand-in for Play services measurement's utils (shrunk name m4): y0() the trigger eligibility (1 = eligible), t0() the service version. */
package com.google.android.gms.measurement.internal;

public class m4 {
    public int eligibility;
    public long serviceVersion;

    public void p() {
    }

    public int y0() {
        return eligibility;
    }

    public long t0() {
        return serviceVersion;
    }
}
