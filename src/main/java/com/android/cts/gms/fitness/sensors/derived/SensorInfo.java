package com.android.cts.gms.fitness.sensors.derived;

import android.content.Context;

import com.android.cts.gms.fitness.intervals.derivation.stride.WalkingStrideTransform;

/** A derived sensor's transform that runs a stride transform over its input. */
public final class SensorInfo {
    private final Context context;
    private final WalkingStrideTransform transform;

    /**
     * Both arguments are kept as given; the class holds nothing else.
     */
    public SensorInfo(Context context, WalkingStrideTransform transform) {
        this.context = context;
        this.transform = transform;
    }
}
