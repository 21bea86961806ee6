package com.google.android.location.fused;

import android.location.Location;

import com.android.cts.gms.location.ActivityRecognitionResult;

import java.util.List;

/**
 * Told of the network locations that the provider hub receives, of locations injected into the
 * engine, and of activity changes.
 */
public interface EngineEventListener {
    /**
     * The list is raw, so each implementation types its elements.
     */
    void onBatchedLocations(List locations);

    /** Type 1 is a GPS location. */
    void onInjectLocation(Location location, int type);

    void onActivityChanged(ActivityRecognitionResult result);
}
