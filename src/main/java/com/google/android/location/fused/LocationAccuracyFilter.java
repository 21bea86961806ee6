package com.google.android.location.fused;

import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationManager;

/**
 * Adjusts GPS locations: conservative accuracy before a fix with accuracy,
 * bearing removal until a bearing was seen, and removal of implausible speeds.
 */
public final class LocationAccuracyFilter {
    public final LocationManager locationManager;
    /**
     * Shared with GpsSatelliteListener, so the satellite count and the filter state change
     * together.
     */
    final Object lock = new Object();

    /**
     * Passed back to getGpsStatus so the status object can be reused.
     */
    GpsStatus lastGpsStatus; // used to reduce the number of objects allocated

    // Number of satellites used in the last fix, from the GPS status.
    public int usedSatelliteCount = 0;

    // Track current GPS state
    public boolean hasEnoughSatellites;
    public boolean hasAccurateFix;
    public boolean hasBearing;

    public LocationAccuracyFilter(LocationManager locationManager) {
        this.locationManager = locationManager;
    }

    public final GpsStatus.Listener satelliteListener = new GpsSatelliteListener(this);

    /** Returns true if the position has an out-of-range latitude or longitude. */
    public boolean isInvalid(Location position) {
        // Edits the position in place. Only out-of-range coordinates return true, and everything
        // else returns false after the adjustments.
        synchronized (lock) {
            // Remove out-of-range positions
            double lat = position.getLatitude();
            if (lat < -90.0 || lat > 90.0) {
                return true;
            }
            double lng = position.getLongitude();
            if (lng < -180.0 || lng > 180.0) {
                return true;
            }

            // Once set, this flag stays true for the life of the filter.
            if (usedSatelliteCount >= 3) {
                hasEnoughSatellites = true;
            }

            // Update the current accuracy state
            if (!hasAccurateFix && position.hasAccuracy() && position.getAccuracy() > 0.0f) {
                hasAccurateFix = true;
            }

            // Until a fix with accuracy arrives, estimate it from the satellite count
            if (!hasAccurateFix && usedSatelliteCount > 0) {
                // Fewer than 3 satellites give a negative slop, and the accuracy is then left
                // unchanged.
                int satelliteSlop = usedSatelliteCount - 3;
                if (satelliteSlop >= 0) {
                    float accuracyRatio = 0.0f;
                    switch (satelliteSlop) {
                        case 0:
                            accuracyRatio = 1.0f;
                            break;
                        case 1:
                            accuracyRatio = 0.75f;
                            break;
                        case 2:
                            accuracyRatio = 0.5f;
                            break;
                        case 3:
                            accuracyRatio = 0.25f;
                            break;
                        case 4:
                            accuracyRatio = 0.125f;
                            break;
                    }
                    // Example: 4 satellites give 0.75 × 88 + 8 = 74 m, and 8 or more satellites
                    // give 0 + 8 = 8 m.
                    float addedAccuracy = accuracyRatio * 88.0f;
                    int adjustedAccuracy = (int)
                            (addedAccuracy + 8.0f);
                    position.setAccuracy(adjustedAccuracy);
                }
            }

            // Keep the accuracy at 3.9 m or more
            if (position.hasAccuracy()) {
                float minimumAccuracy = 3.9f;
                float multiplier = 1.0f;
                // A multiplier of 1 leaves the value unchanged, so only the 3.9 m floor applies.
                position.setAccuracy(Math.max(minimumAccuracy,
                        multiplier * position.getAccuracy()));
            }

            // Drop the bearing until a non-zero bearing has been seen
            if (!hasBearing && position.hasBearing() && position.getBearing() != 0.0f) {
                hasBearing = true;
            }
            if (!hasBearing) {
                position.removeBearing();
            }

            // With few satellites in use, report at least 96 m accuracy
            if (hasEnoughSatellites && (usedSatelliteCount != 0 && usedSatelliteCount < 5)
                    && position.getAccuracy() < 96.0f) {
                position.setAccuracy(96.0f);
            }

            // Reject impossibly high speeds
            if (position.hasSpeed() && position.getSpeed() > 100.0f) {
                position.removeSpeed();
            }
        }
        return false;
    }
};
