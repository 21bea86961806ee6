package com.android.cts.gms.fitness.sensors.activity;


import com.android.cts.gms.fitness.sensors.base.SensorProviderBase;

/**
 * The activity recognizer's activity samples and segments as sensors. It offers no sensor: its sources are not in the program.
 */
public final class ActivitySensorProvider extends SensorProviderBase {
    private final ActivityRecognizer recognizer;

    public ActivitySensorProvider(ActivityRecognizer recognizer) {
        this.recognizer = recognizer;
    }
}
