package com.android.cts.gms.fitness.sensors.derived;

import android.content.Context;

/** A derived sensor's transform: Steps per period from the step counter's running total. */
public final class SensorDataTransform {
    private final Context context;

    /**
     * The context is the transform's only state.
     */
    public SensorDataTransform(Context context) {
        this.context = context;
    }
}
