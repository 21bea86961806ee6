package com.android.cts.gms.fitness.sensors.app;

import android.content.Context;

import com.android.cts.gms.fitness.sensors.base.SensorProviderBase;

/**
 * The sensors that apps on the device publish. It offers no sensor: its sources are not in the program.
 */
public final class AppSensorProvider extends SensorProviderBase {
    private final Context context;

    public AppSensorProvider(Context context) {
        this.context = context;
    }
}
