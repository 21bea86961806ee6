/*
 * Applies the request state to the hub's low-power network location mode, replacing the parent's
 * handling entirely. When requested and enabled it records an interval bucket, notifies the
 * callbacks if trigger is set, passes the clients and starts low-power mode under the hub lock.
 * Otherwise it records a stop code, clears the clients and stops low-power mode.
 */
package com.google.android.location.fused.providers;

import android.util.Log;

import com.google.android.location.fused.FlpLog;
import com.google.android.location.fused.FusedStatistics;
import com.google.android.location.fused.ProviderCallbacks;
import com.google.android.location.fused.ProviderHub;

import java.util.Collections;

public final class LowPowerNlpProvider extends NlpProvider {
    public LowPowerNlpProvider(ProviderHub providerHub, FusedStatistics fusedStatistics, ProviderCallbacks providerCallbacks) {
        super(providerHub, fusedStatistics, providerCallbacks);
    }

    @Override
    protected final void onStateChanged() {
        if (this.requested && this.enabled) {
            // For example a 30000 ms interval is under 60000 ms and records code 13.
            this.stats.record(this.intervalMs < 60000 ? (byte) 13 : this.intervalMs < 300000 ? (byte) 14 : (byte) 15, System.currentTimeMillis());
            if (this.trigger) {
                // No null check here, unlike the parent, so this provider needs non-null callbacks
                // whenever it starts with trigger set.
                this.callbacks.notifyTrigger();
            }
            this.engine.setClients(this.clients);
            synchronized (ProviderHub.lock) {
                ProviderHub.lowPowerNlpRequested = true;
                this.engine.startLowPower(this.intervalMs, this.trigger);
            }
            if (Log.isLoggable("GCoreFlp", Log.DEBUG)) {
                FlpLog.log("Nlp low power enabled with interval %s[ms]", Long.valueOf(this.intervalMs));
                return;
            }
            return;
        }
        this.stats.record((byte) 16, System.currentTimeMillis());
        this.engine.setClients(Collections.emptyList());
        synchronized (ProviderHub.lock) {
            ProviderHub.lowPowerNlpRequested = false;
            this.engine.stopLowPower();
        }
        if (Log.isLoggable("GCoreFlp", Log.DEBUG)) {
            FlpLog.log("NLP low power Disabled");
        }
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Network location (low power) [");
        appendFields(stringBuilder);
        return stringBuilder.append(']').toString();
    }
}
