/*
 * Drives activity recognition in the shared provider hub from the provider's requested and enabled
 * flags. When both are set it hands the hub the current clients, raises the hub's activity flag
 * and starts activity with the interval and trigger flag. Otherwise it clears the clients, lowers
 * the flag and stops activity.
 */
package com.google.android.location.fused.providers;

import android.util.Log;

import com.google.android.location.fused.FlpLog;
import com.google.android.location.fused.FusedStatistics;
import com.google.android.location.fused.ProviderHub;

import java.util.Collections;

public final class ActivityRecognitionProvider extends NlpProvider {
    public ActivityRecognitionProvider(ProviderHub providerHub, FusedStatistics fusedStatistics) {
        super(providerHub, fusedStatistics);
    }

    @Override
    protected final void onStateChanged() {
        if (this.requested && this.enabled) {
            this.engine.setClients(this.clients);
            // The flag write and the start call sit in one block on the hub's shared lock, so code
            // synchronized on that lock sees them change together.
            synchronized (ProviderHub.lock) {
                ProviderHub.activityRequested = true;
                this.engine.startActivity(this.intervalMs, this.trigger);
            }
            if (Log.isLoggable("GCoreFlp", Log.DEBUG)) {
                FlpLog.log("Activity recognition enabled with interval %s[ms]", Long.valueOf(this.intervalMs));
            }
        } else {
            this.engine.setClients(Collections.emptyList());
            synchronized (ProviderHub.lock) {
                ProviderHub.activityRequested = false;
                this.engine.stopActivity();
            }
            if (Log.isLoggable("GCoreFlp", Log.DEBUG)) {
                FlpLog.log("Activity recognition disabled", new Object[0]);
            }
        }
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Activity recognition [");
        appendFields(stringBuilder);
        return stringBuilder.append(']').toString();
    }
}
