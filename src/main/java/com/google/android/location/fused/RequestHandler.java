package com.google.android.location.fused;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.location.LocationFlags;
import com.google.android.location.activity.ActivityUpdateListener;
import com.google.android.location.fused.providers.ActivityUpdateProvider;
import com.google.android.location.fused.providers.NullProvider;

/**
 * Drives one power level's providers from its settings. With intervals of at least the
 * significant motion threshold, GPS sleeps after a fused fix until the motion sensor reports
 * that the device moved; while it sleeps the handler is active, so the network level keeps
 * running.
 */
abstract class RequestHandler implements ActivityUpdateListener {
    /** The motion trigger. */
    final ActivityUpdateProvider provider;
    /** Stands for the providers while none is applied. */
    final NullProvider idleProvider;
    final HandlerState state;
    RequestSettings settings = RequestSettings.EMPTY;
    /** The fused filter's level: which inputs it wants (8 steps, 0x10 activity, 1 network). */
    int flags;

    RequestHandler(ActivityUpdateProvider provider, NullProvider idleProvider, HandlerState state,
            Looper looper) {
        this.provider = provider;
        this.idleProvider = idleProvider;
        this.state = state;
        // The motion trigger's callbacks run on the level's looper.
        provider.handler = new Handler(looper);
    }

    /** Applies the level's new settings; immediate asks the providers for a fix now. */
    final void setSettings(RequestSettings settings, boolean immediate) {
        this.settings = settings;
        // Waiting for motion is for long intervals only: none, or a shorter one, ends it.
        long interval = settings.getRequestedIntervalMs();
        // Example: with a threshold of 60000 ms, a new interval of 30000 ms ends the wait and
        // stops the trigger.
        if (state.waitingForMotion && (interval == Long.MAX_VALUE
                || interval < ((Long) LocationFlags.flpSmdIntervalThresholdMs.get()).longValue())) {
            state.waitingForMotion = false;
            provider.stop();
        }
        idleProvider.setClients(settings.getClients());
        // Called last, so the subclass sees the new settings and waiting state.
        onSettingsChanged(immediate);
    }

    /** Whether the level is held up waiting for motion, so that the other levels must run. */
    final boolean isActive() {
        return state.waitingForMotion;
    }

    final boolean isGpsAllowed() {
        return !state.waitingForMotion;
    }

    final void setFilterLevel(int level) {
        // Only a real change reapplies the providers, and it does so without asking for a fix.
        if (flags != level) {
            flags = level;
            onSettingsChanged(false);
        }
    }

    /** After a fix, long intervals wait for motion before the next GPS fix. */
    final void onFusedLocation(Location location) {
        state.lastFix = location;
        long interval = settings.getRequestedIntervalMs();
        // Needs an enabled motion trigger; Long.MAX_VALUE, meaning no requests, never waits.
        if (!state.waitingForMotion && interval != Long.MAX_VALUE && provider.enabled
                && interval >= ((Long) LocationFlags.flpSmdIntervalThresholdMs.get()).longValue()) {
            state.waitingForMotion = true;
            // The listener is set before start, so the first motion report reaches this handler.
            provider.listener = this;
            provider.start();
            // Reapplied so the subclass can let GPS go while isGpsAllowed is false.
            onSettingsChanged(false);
        }
    }

    /** The device moved: GPS is used again, with a fix asked for now. */
    @Override
    public final void onUpdate() {
        // Reports that arrive while not waiting are ignored, so repeats trigger nothing.
        if (state.waitingForMotion) {
            state.waitingForMotion = false;
            onSettingsChanged(true);
        }
    }

    abstract void onSettingsChanged(boolean trigger);

    abstract void stopProviders();
}
