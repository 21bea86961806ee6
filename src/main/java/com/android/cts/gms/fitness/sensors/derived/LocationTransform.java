package com.android.cts.gms.fitness.sensors.derived;

import android.content.Context;

/** A derived sensor's transform: Distance from the location track. */
public final class LocationTransform {
    private final Context context;

    /**
     * The context is the transform's only state.
     */
    public LocationTransform(Context context) {
        this.context = context;
    }
}
