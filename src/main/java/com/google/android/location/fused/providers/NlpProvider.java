/*
 * Applies the request state to the hub's full-power network location mode and is the base for the
 * activity and low-power variants, which reuse its fields and setters. onStateChanged records an
 * interval bucket, notifies the callbacks of a trigger when present, hands the clients to the hub
 * and starts network location under the hub lock, or records a stop code, clears the clients and
 * stops it. setEnabled records each real change of the enabled flag.
 */
package com.google.android.location.fused.providers;

import android.util.Log;

import com.google.android.location.fused.FlpLog;
import com.google.android.location.fused.FusedStatistics;
import com.google.android.location.fused.ProviderCallbacks;
import com.google.android.location.fused.ProviderHub;

import java.util.Collections;

public class NlpProvider extends TimedProvider {
    protected final ProviderCallbacks callbacks;
    protected final ProviderHub engine;
    private boolean debugEnabled = false;
    protected final FusedStatistics stats;

    protected NlpProvider(ProviderHub providerHub, FusedStatistics fusedStatistics) {
        // Leaves the callbacks null, which the trigger notification in onStateChanged checks for.
        this(providerHub, fusedStatistics, null);
    }

    public NlpProvider(ProviderHub providerHub, FusedStatistics fusedStatistics, ProviderCallbacks providerCallbacks) {
        this.engine = providerHub;
        this.callbacks = providerCallbacks;
        this.stats = fusedStatistics;
    }

    @Override
    protected void onStateChanged() {
        if (this.requested && this.enabled) {
            // For example a 300000 ms interval is not below the second bound, so it records code
            // 11.
            this.stats.record(this.intervalMs < 60000 ? (byte) 9 : this.intervalMs < 300000 ? (byte) 10 : (byte) 11, System.currentTimeMillis());
            if (this.trigger && this.callbacks != null) {
                this.callbacks.notifyTrigger();
            }
            this.engine.setClients(this.clients);
            synchronized (ProviderHub.lock) {
                ProviderHub.nlpRequested = true;
                this.engine.startNlp(this.intervalMs, this.trigger);
            }
            if (Log.isLoggable("GCoreFlp", Log.DEBUG)) {
                FlpLog.log("Nlp enabled with interval %s[ms]", Long.valueOf(this.intervalMs));
                return;
            }
            return;
        }
        this.stats.record((byte) 12, System.currentTimeMillis());
        this.engine.setClients(Collections.emptyList());
        synchronized (ProviderHub.lock) {
            ProviderHub.nlpRequested = false;
            this.engine.stopNlp();
        }
        if (Log.isLoggable("GCoreFlp", Log.DEBUG)) {
            FlpLog.log("NLP Disabled");
        }
    }

    public final void enableDebug() {
        if (!this.debugEnabled) {
            // Marking dirty makes the next flush rerun onStateChanged.
            this.debugEnabled = true;
            this.dirty = true;
        }
    }

    public final void refresh() {
        // Marks dirty unconditionally, so onStateChanged reruns and the hub gets a fresh start or
        // stop call even with no setting changed.
        this.dirty = true;
        flushIfDirty();
    }

    @Override
    public final void setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            this.stats.record(enabled ? (byte) 17 : (byte) 18, System.currentTimeMillis());
        }
        super.setEnabled(enabled);
    }

    @Override
    protected final void appendFields(StringBuilder stringBuilder) {
        super.appendFields(stringBuilder);
        stringBuilder.append(", debug info=").append(this.debugEnabled);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("Network location (full power) [");
        appendFields(stringBuilder);
        return stringBuilder.append(']').toString();
    }
}
