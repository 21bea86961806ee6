package com.google.android.location.fused;

import android.location.Location;

import java.util.concurrent.TimeUnit;

/**
 * The last fix of one source, with the coarse fix that coarse clients get: it follows the fixes
 * at most once per coarse interval.
 */
final class LastLocation {
    static final long COARSE_INTERVAL_NANOS = TimeUnit.MINUTES.toNanos(10);

    private final Status2 timeSource;
    Location location;
    Location coarseLocation;
    long coarseTimeNanos;

    LastLocation(Status2 timeSource) {
        this.timeSource = timeSource;
    }

    void update(Location location) {
        this.location = location;
        long now = Status2.nowNanos();
        // The first fix always becomes the coarse fix. Example: fixes at 0, 4 and 11 minutes give
        // coarse fixes at 0 and 11.
        if (coarseLocation == null || now - coarseTimeNanos >= COARSE_INTERVAL_NANOS) {
            coarseLocation = new Location(location);
            coarseTimeNanos = now;
        }
    }

    Location getCoarseLocation() {
        return coarseLocation;
    }
}
