package com.google.android.location.fused;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;

import com.android.cts.gms.common.util.Clock;
import com.google.location.fusion.core.filter.SensorSampleListener;

/**
 * The step detector sensor: each step it reports goes to the sample listener.
 */
public final class StepSensorWrapper implements SensorEventListener {
    public final SensorManager sensorManager;
    public final Sensor sensor;
    public final Handler handler;
    private final SensorSampleListener listener;
    private final Clock clock;
    /** Elapsed realtime of the last step, 0 while none was seen since the sensor started. */
    public long lastEventTime;

    public StepSensorWrapper(SensorManager sensorManager, SensorSampleListener listener,
            Handler handler, Clock clock) {
        this.sensorManager = sensorManager;
        this.sensor = sensorManager == null ? null
                : sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR);
        this.handler = handler;
        this.listener = listener;
        this.clock = clock;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // The clock's time of arrival is kept, while the listener gets the event's own timestamp
        // (nanoseconds from the sensor), so the two need not agree.
        lastEventTime = clock.elapsedRealtime();
        listener.onSensorSample(event.timestamp);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
