/*
 * Turns accelerometer readings and gesture broadcasts into GestureListener calls. start registers
 * a GestureReceiver for the action in gestureFilter and, if an accelerometer exists, this object
 * for sensor events. Each sensor event feeds the z value into the SampleBuffer and averages it,
 * and setInGesture tracks the resulting state.
 */
package com.android.cts.gms.nearby.sharing.gesture;

import android.content.Context;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public final class GestureDetector2 implements SensorEventListener {
    public final IntentFilter gestureFilter = new IntentFilter("com.android.cts.gms.nearby.sharing.ACTION_GESTURE");
    public final Sensor accelerometer;
    public final Context context;
    public boolean inGesture;
    final GestureListener callback;
    public GestureReceiver receiver;
    private final SampleBuffer buffer;
    public final SensorManager sensorManager;

    public GestureDetector2(Context context, GestureListener callback) {
        this.context = context;
        // "sensor" is the value of Context.SENSOR_SERVICE.
        sensorManager = (SensorManager) context.getSystemService("sensor");
        // The result is null if the device has none.
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        buffer = new SampleBuffer();
        this.callback = callback;
    }

    /** Listens for the gesture broadcasts and the accelerometer until the controller unpublishes. */
    public final void start() {
        receiver = new GestureReceiver(this, (byte) 0);
        context.registerReceiver(receiver, gestureFilter);
        // Without an accelerometer, only the broadcast path is active.
        if (accelerometer != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        // Moving average of the z axis: below -8 starts a gesture, above 8 ends it.
        SampleBuffer sampleBuffer = this.buffer;
        sampleBuffer.samples[sampleBuffer.writeIndex] = sensorEvent.values[2];
        sampleBuffer.writeIndex++;
        // Wraps to slot 0 after slot 99, overwriting the oldest reading.
        if (sampleBuffer.writeIndex >= sampleBuffer.capacity) {
            sampleBuffer.writeIndex = 0;
        }
        float f = 0.0f;
        for (float f2 : sampleBuffer.samples) {
            f += f2;
        }
        // Divides by all 100 slots, including ones still at zero: from an empty buffer, steady
        // readings of -9.8 need 82 events (82 × -9.8 / 100 = -8.036) before the average drops
        // below -8.
        f /= (float) sampleBuffer.capacity;
        if (f < -8.0f) {
            setInGesture(true);
        } else if (f > 8.0f) {
            setInGesture(false);
        }
    }

    /**
     * Only a false-to-true change calls onGestureStart; true-to-false just clears the flag, and
     * repeating the current value does nothing.
     */
    public final void setInGesture(boolean z) {
        if (z != this.inGesture) {
            if (z) {
                callback.onGestureStart();
            }
            this.inGesture = z;
        }
    }
}
