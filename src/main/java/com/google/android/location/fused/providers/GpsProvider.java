/*
 * Turns GPS location updates and GPS status listening on and off from the provider's request
 * state. When requested and enabled on a device with a GPS provider, it registers both status
 * listeners, records an interval bucket and asks the location manager wrapper for updates at the
 * current interval. Without a GPS device it only logs. When stopped or disabled it removes the
 * listeners and updates, resets the accuracy filter's satellite fields and records a stop code.
 */
package com.google.android.location.fused.providers;

import android.location.GpsStatus;
import android.location.LocationListener;
import android.os.Looper;
import android.util.Log;

import com.google.android.location.fused.FlpLog;
import com.google.android.location.fused.FusedStatistics;
import com.google.android.location.fused.LocationAccuracyFilter;
import com.google.android.location.fused.LocationManagerWrapper;
import com.google.android.location.util2.LocationSensors;

public final class GpsProvider extends TimedProvider {
    private final GpsStatus.Listener gpsStatusListener;
    private final LocationAccuracyFilter gpsStatusHolder;
    private final LocationListener listener;
    private final LocationManagerWrapper locationManager;
    private final Looper looper;
    private final FusedStatistics stats;

    public GpsProvider(LocationManagerWrapper locationManagerWrapper, LocationListener locationListener, GpsStatus.Listener statusListener, LocationAccuracyFilter locationAccuracyFilter, FusedStatistics fusedStatistics, Looper looper) {
        this.locationManager = locationManagerWrapper;
        this.listener = locationListener;
        this.gpsStatusListener = statusListener;
        this.gpsStatusHolder = locationAccuracyFilter;
        this.stats = fusedStatistics;
        this.looper = looper;
    }

    @Override
    protected final void onStateChanged() {
        if (this.requested && this.enabled) {
            if (LocationSensors.hasGpsProvider(this.locationManager.systemManager)) {
                this.gpsStatusHolder.locationManager.addGpsStatusListener(this.gpsStatusHolder.satelliteListener);
                this.locationManager.systemManager.addGpsStatusListener(this.gpsStatusListener);
                // Three buckets: below 60000 ms, below 300000 ms, or longer; for example 120000 ms
                // fails the first test, passes the second and records code 6.
                this.stats.record(this.intervalMs < 60000 ? (byte) 5 : this.intervalMs < 300000 ? (byte) 6 : (byte) 7, System.currentTimeMillis());
                this.locationManager.requestUpdates("gps", this.intervalMs, this.listener, this.looper, this.clients, true);
                if (Log.isLoggable("GCoreFlp", Log.DEBUG)) {
                    FlpLog.log("Gps enabled with interval %s[ms]", Long.valueOf(this.intervalMs));
                    return;
                }
                return;
            }
            if (Log.isLoggable("GCoreFlp", Log.DEBUG)) {
                FlpLog.log("Gps not enabled because no gps device exists");
            }
            return;
        }
        // This teardown also runs when no GPS device was found at start, so the listeners and
        // updates it removes may never have been registered.
        this.gpsStatusHolder.locationManager.removeGpsStatusListener(this.gpsStatusHolder.satelliteListener);
        // Clearing the count and fix flags makes a later start begin from no satellites and no
        // accurate fix.
        this.gpsStatusHolder.usedSatelliteCount = 0;
        this.gpsStatusHolder.hasEnoughSatellites = false;
        this.gpsStatusHolder.hasAccurateFix = false;
        this.gpsStatusHolder.hasBearing = false;
        this.locationManager.systemManager.removeGpsStatusListener(this.gpsStatusListener);
        this.stats.record((byte) 8, System.currentTimeMillis());
        this.locationManager.systemManager.removeUpdates(this.listener);
        if (Log.isLoggable("GCoreFlp", Log.DEBUG)) {
            FlpLog.log("GPS Disabled", new Object[0]);
        }
    }

    @Override
    public final void setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            // Records only on a real change, before the base class stores the flag and marks the
            // provider dirty.
            this.stats.record(enabled ? (byte) 19 : (byte) 20, System.currentTimeMillis());
        }
        super.setEnabled(enabled);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Gps location [");
        appendFields(stringBuilder);
        return stringBuilder.append(']').toString();
    }
}
