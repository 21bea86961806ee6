package com.android.cts.gms.fitness.sensors.contextual;

import android.content.Context;

import com.android.cts.gms.fitness.sensors.base.SensorProviderBase;

/**
 * Sensors derived from the device's context (the location the platform reports). It offers no sensor: its sources are not in the program.
 */
public final class ContextSensorProvider extends SensorProviderBase {
    private final Context context;

    public ContextSensorProvider(Context context) {
        this.context = context;
    }
}
