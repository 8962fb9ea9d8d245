/*
 * Picks GPS when it is enabled, else the network provider. With neither, only openLocationSettings
 * is called and no answer is reported. A last known fix is measured at once; otherwise one update
 * is awaited on the main looper, and onLocationChanged then removes the listener, clears waiting
 * and reports. report sends the answer to handleVisitStatus when the listener is a DeptUnitHost
 * and otherwise casts it to LocationCallback, so the listener must be one of the two.
 */
package com.lanrano.aiimsgeneric.geofencing;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.lanrano.aiimsgeneric.eVisit.DeptUnitHost;
import com.lanrano.aiimsgeneric.eVisit.LocationCallback;

/**
 * The premises check of the eVisit screens: checkPremises() reads the device's location and tells the
 * screen whether it lies within RADIUS metres of the hospital (the point its maps intent names),
 * through handleVisitStatus or onLocationChecked. With location off the screen opens the settings.
 * waiting is true while a check waits for a location.
 */
public final class LocationFetcher implements LocationListener {
    static final double HOSPITAL_LAT = 21.2570;
    static final double HOSPITAL_LNG = 81.5795;
    /**
     * Metres, the unit Location.distanceBetween returns. A fix 500 m away still counts as inside,
     * while one 501 m away does not.
     */
    static final float RADIUS = 500;

    public boolean waiting;
    private final Context context;
    private final GeofenceListener listener;
    private LocationManager manager;

    public LocationFetcher(Context context, GeofenceListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void checkPremises() {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        String provider = manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ? LocationManager.GPS_PROVIDER
                : manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ? LocationManager.NETWORK_PROVIDER : null;
        if (provider == null) {
            listener.openLocationSettings();
            return;
        }
        waiting = true;
        // Location permission must already be granted, or the platform throws SecurityException. A
        // last fix is used however old it is.
        Location last = manager.getLastKnownLocation(provider);
        if (last != null) {
            onLocationChanged(last);
        } else {
            // Zero minimum time and distance, so the first fix is delivered as soon as it is
            // available.
            manager.requestLocationUpdates(provider, 0, 0, this, Looper.getMainLooper());
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // Stops further updates so that one check gives one report. This method is also reached
        // directly with the last known fix, when no listener is registered.
        manager.removeUpdates(this);
        waiting = false;
        float[] distance = new float[1];
        Location.distanceBetween(location.getLatitude(), location.getLongitude(), HOSPITAL_LAT, HOSPITAL_LNG, distance);
        report(distance[0] <= RADIUS);
    }

    private void report(boolean inside) {
        if (listener instanceof DeptUnitHost) {
            ((DeptUnitHost) listener).handleVisitStatus(inside);
        } else {
            ((LocationCallback) listener).onLocationChecked(inside);
        }
    }
}
