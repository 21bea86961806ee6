/*
 * Holds the request state shared by the providers and turns changes into onStateChanged calls.
 * Setters only record a change and mark the provider dirty, and flushIfDirty, which start also
 * calls, then applies it once. stop skips the dirty flag and calls onStateChanged directly when a
 * request ends.
 */
package com.google.android.location.fused.providers;

import android.os.SystemClock;

import java.util.Collection;
import java.util.Collections;

public abstract class BaseProvider {
    private long requestTime = 0;
    Collection clients = Collections.emptyList();
    public boolean dirty = false;
    public boolean enabled = true;
    boolean requested = false;

    public void start() {
        if (!this.requested) {
            this.requested = true;
            this.requestTime = SystemClock.elapsedRealtime();
            this.dirty = true;
        }
        // Flushes even when already requested, so setter changes made since are applied by a
        // repeated start.
        flushIfDirty();
    }

    public final void stop() {
        if (this.requested) {
            this.requested = false;
            onStateChanged();
        }
    }

    public final void flushIfDirty() {
        if (this.dirty) {
            this.dirty = false;
            onStateChanged();
        }
    }

    public void setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            this.dirty = true;
        }
    }

    public final void setClients(Collection collection) {
        // Either side's equals reporting a difference counts as a change, so null against a
        // collection differs while two nulls do not.
        if ((this.clients != null && !this.clients.equals(collection)) || (collection != null && !collection.equals(this.clients))) {
            this.clients = collection;
            this.dirty = true;
        }
    }

    protected void appendFields(StringBuilder stringBuilder) {
        stringBuilder.append("requested=").append(this.requested);
        stringBuilder.append(", enabled=").append(this.enabled);
        stringBuilder.append(", request elapsed realtime=").append(this.requestTime);
        stringBuilder.append(", clients=").append(this.clients);
    }

    /** Applies the current requested/enabled state to the underlying source. */
    protected abstract void onStateChanged();
}
