package com.google.android.location.places;

import java.util.List;

/**
 * A place estimate: the likely places, how far it is trusted, and when it was made (elapsed
 * realtime, ms).
 */
public final class PlaceResult2 {
    public final List places;
    /**
     * Inference-task estimates carry trust 50.0.
     */
    public final double trust;
    /**
     * This is elapsed realtime in ms, so it counts deep sleep and ignores wall-clock changes.
     */
    public final long timestamp;

    public PlaceResult2(List places, double trust, long timestamp) {
        this.places = places;
        this.trust = trust;
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return "PlaceResult[trust=" + trust + ", timestamp=" + timestamp + ", places=" + places + "]";
    }
}
