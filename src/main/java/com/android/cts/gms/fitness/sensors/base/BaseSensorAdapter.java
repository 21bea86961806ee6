package com.android.cts.gms.fitness.sensors.base;

/** A sensor provider that serves the sensors of another device. */
public abstract class BaseSensorAdapter extends SensorProviderBase {
}
