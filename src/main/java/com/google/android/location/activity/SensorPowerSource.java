package com.google.android.location.activity;

import android.annotation.TargetApi;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.TriggerEvent;
import android.hardware.TriggerEventListener;
import android.os.Build;

/**
 * Motion updates from the significant motion sensor (API 18): the sensor fires once per request.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public final class SensorPowerSource implements PowerSource {
    private final SensorManager sensorManager;
    private final Sensor sensor;
    private TriggerEventListener trigger;

    public SensorPowerSource(SensorManager sensorManager) {
        this.sensorManager = sensorManager;
        this.sensor = sensorManager == null ? null
                : sensorManager.getDefaultSensor(Sensor.TYPE_SIGNIFICANT_MOTION);
    }

    @Override
    public boolean isAvailable() {
        return sensor != null;
    }

    @Override
    public void addListener(final ActivityUpdateListener listener) {
        removeListener();
        trigger = new TriggerEventListener() {
            @Override
            public void onTrigger(TriggerEvent event) {
                trigger = null;
                listener.onUpdate();
            }
        };
        sensorManager.requestTriggerSensor(trigger, sensor);
    }

    @Override
    public void removeListener() {
        if (trigger != null) {
            sensorManager.cancelTriggerSensor(trigger, sensor);
            trigger = null;
        }
    }
}
