/* Stand-in for PayU's network helper merged under a Play services name (shrunk a0): j() the status URL, f(url) a connection to it. */
package com.google.android.gms.measurement.internal;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class a0 {
    private a0() {
    }

    /** The payment status endpoint on the configured server. */
    public static URL j() throws IOException {
        return new URL(System.getProperty("aiims.server", "http://localhost:1") + "/payu/gpay/status");
    }

    public static HttpURLConnection f(URL url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        return connection;
    }
}
