/*
 * Listens to the platform passive provider while requested and enabled, requesting updates with a
 * zero interval for the current clients; otherwise it removes the listener's updates.
 */
package com.google.android.location.fused.providers;

import android.location.LocationListener;
import android.os.Looper;
import android.util.Log;

import com.google.android.location.fused.FlpLog;
import com.google.android.location.fused.LocationManagerWrapper;

public final class PassiveProvider extends BaseProvider {
    private final LocationListener listener;
    private final LocationManagerWrapper locationManager;
    private final Looper looper;

    public PassiveProvider(LocationManagerWrapper locationManagerWrapper, LocationListener locationListener, Looper looper) {
        this.listener = locationListener;
        this.locationManager = locationManagerWrapper;
        this.looper = looper;
    }

    @Override
    protected final void onStateChanged() {
        if (this.requested && this.enabled) {
            // If the passive provider is off nothing is requested, and nothing retries until the
            // provider is marked dirty again.
            if (this.locationManager.systemManager.isProviderEnabled("passive")) {
                this.locationManager.requestUpdates("passive", 0, this.listener, this.looper, this.clients, true);
                if (Log.isLoggable("GCoreFlp", Log.DEBUG)) {
                    FlpLog.log("Passive provider enabled", new Object[0]);
                }
            }
            return;
        }
        // Removal runs even when no request was made, for instance when the passive provider was
        // off at start.
        this.locationManager.systemManager.removeUpdates(this.listener);
        if (Log.isLoggable("GCoreFlp", Log.DEBUG)) {
            FlpLog.log("Passive provider Disabled", new Object[0]);
        }
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Passive location [");
        appendFields(stringBuilder);
        return stringBuilder.append(']').toString();
    }
}
