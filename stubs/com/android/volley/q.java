/* Stand-in for Volley's Response.Listener under its shrunk name. */
package com.android.volley;

public interface q extends Response.Listener {
}
