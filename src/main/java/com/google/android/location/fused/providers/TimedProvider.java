/*
 * Adds an interval, defaulting to Long.MAX_VALUE, and a trigger flag to the base provider; an
 * interval change marks the provider dirty.
 */
package com.google.android.location.fused.providers;

public abstract class TimedProvider extends BaseProvider {
    long intervalMs = Long.MAX_VALUE;
    public boolean trigger = false;

    public final void setIntervalMs(long intervalMs) {
        if (this.intervalMs != intervalMs) {
            this.intervalMs = intervalMs;
            this.dirty = true;
        }
    }

    @Override
    public final void start() {
        // A set trigger forces a flush, so each such start reapplies the state even with nothing
        // else changed.
        if (this.trigger) {
            this.dirty = true;
        }
        super.start();
    }

    @Override
    protected void appendFields(StringBuilder stringBuilder) {
        super.appendFields(stringBuilder);
        stringBuilder.append(", interval[ms]=").append(this.intervalMs);
        stringBuilder.append(", trigger=").append(this.trigger);
    }
}
