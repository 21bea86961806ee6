/*
 * Active phase of the GPS pulse machine. Entering it resets the update count, requests GPS updates
 * on the provider's looper when a GPS device exists, and arms the alarm after the provider's
 * initial delay. It moves to waiting when that alarm fires, when the pulse count of updates
 * arrives, or on a fix of 10 or better accuracy; leaving removes its updates.
 */
package com.google.android.location.fused.providers;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.util.Log;

import com.google.android.location.fused.FlpLog;
import com.google.android.location.util2.LocationSensors;

final class PulsingState implements LocationListener, PulseState {
    private int updateCount;
    final GpsPulseProvider provider;

    PulsingState(GpsPulseProvider gpsPulseProvider) {
        this.provider = gpsPulseProvider;
    }

    @Override
    public final void enter() {
        this.updateCount = 0;
        if (LocationSensors.hasGpsProvider(this.provider.locationManager.systemManager)) {
            this.provider.locationManager.requestUpdates("gps", 0, this, this.provider.handler.getLooper(), this.provider.clients, true);
        } else if (Log.isLoggable("GCoreFlp", Log.DEBUG)) {
            FlpLog.log("Gps not enabled because no gps device exists");
        }
        // The alarm is armed even without a GPS device, so the state still moves to waiting on
        // time.
        this.provider.alarmScheduler.scheduleExact(2, this.provider.clock.now() + this.provider.initialDelayMs, this.provider.alarmAction, this.provider, this.provider.handler);
    }

    @Override
    public final void exit() {
        this.provider.locationManager.systemManager.removeUpdates(this);
    }

    @Override
    public final void onAlarm() {
        this.provider.setState(this.provider.waitingState);
    }

    @Override
    public final String toString() {
        return "pulsing";
    }

    @Override
    public final void onLocationChanged(Location location) {
        this.updateCount++;
        // Stop pulsing after enough updates or once a precise fix arrives.
        if (this.updateCount >= this.provider.pulseCount || ((double) location.getAccuracy()) <= 10.0d) {
            this.provider.setState(this.provider.waitingState);
        }
    }

    @Override
    public final void onProviderDisabled(String provider) {
    }

    @Override
    public final void onProviderEnabled(String provider) {
    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {
    }
}
