/* Stand-in for a Play services measurement service call (shrunk name e3); kind 2 tells the service the app was backgrounded. */
package com.google.android.gms.measurement.internal;

public class e3 implements Runnable {
    final c3 client;
    final d4 metadata;
    final int kind;

    public e3(c3 client, d4 metadata, int kind) {
        this.client = client;
        this.metadata = metadata;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            client.sent.add(metadata);
        }
    }
}
