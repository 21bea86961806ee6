package com.android.cts.gms.fitness.sensors.derived;

import android.content.Context;
import android.os.Handler;

import com.android.cts.gms.fitness.sensors.base.SensorProviderBase;

/**
 * A software location track, run on the registry's handler, for a device whose hardware gives none. It offers no sensor: its sources are not in the program.
 */
public final class HandlerSensorProvider extends SensorProviderBase {
    private final Context context;
    private final Handler handler;

    public HandlerSensorProvider(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }
}
