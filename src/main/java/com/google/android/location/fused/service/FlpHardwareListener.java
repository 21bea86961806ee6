package com.google.android.location.fused.service;

import android.location.Location;

/**
 * Told of the hardware fused location provider's availability and of its fixes.
 */
public interface FlpHardwareListener {
    void onProviderStateChanged(boolean available);

    /**
     * A batch of fixes from the hardware provider, delivered at once.
     */
    void onFlpLocations(Location[] locations);
}
