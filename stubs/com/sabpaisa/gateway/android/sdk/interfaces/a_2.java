/* Stand-in for SabPaisa's API callback (shrunk name a_2): m(response) on success, k(message, error) on failure. */
package com.sabpaisa.gateway.android.sdk.interfaces;

public interface a_2 {
    void k(String message, Throwable error);

    void m(Object response);
}
