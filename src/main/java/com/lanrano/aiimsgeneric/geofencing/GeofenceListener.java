/*
 * Implemented by screens that run LocationFetcher; this is the only call the fetcher makes when
 * neither GPS nor network location is enabled.
 */
package com.lanrano.aiimsgeneric.geofencing;

/**
 * A screen that asks LocationFetcher whether the device lies within the hospital's
 * premises. The answer goes to the screen's own callback; this is called when location is off.
 */
public interface GeofenceListener {
    void openLocationSettings();
}
