/*
 * Receives the result of one premises check: true when the device is inside, false otherwise.
 */
package com.lanrano.aiimsgeneric.eVisit;

/** The request list screen, told by the premises check whether the device is inside. */
public interface LocationCallback {
    void onLocationChecked(boolean status);
}
