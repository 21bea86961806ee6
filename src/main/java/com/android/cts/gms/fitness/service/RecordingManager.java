package com.android.cts.gms.fitness.service;

import android.content.Context;

import com.android.cts.gms.fitness.sensors.SensorProvider;
import com.android.cts.gms.fitness.store.DataStore2;

/** Records an account's subscribed data from its sensors into its store. */
public final class RecordingManager {
    private final SensorProvider sensors;
    private final DataStore2 store;
    private final Context context;

    public RecordingManager(SensorProvider sensors, DataStore2 store, Context context) {
        this.sensors = sensors;
        this.store = store;
        this.context = context;
    }
}
