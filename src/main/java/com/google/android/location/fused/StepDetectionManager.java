package com.google.android.location.fused;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.PowerManager;

/**
 * Reads the accelerometer while step detection runs: the device's tilt from the gravity
 * direction, whether the user walks (the acceleration swings by more than a step's worth between
 * samples), and from that the walking speed and how far the heading can be trusted (only with the
 * screen on, when the device is held in front of the user).
 */
public final class StepDetectionManager implements SensorEventListener {
    /** A change of acceleration between samples, m/s^2, that a step gives. */
    static final double STEP_THRESHOLD = 2.0;
    /** An average walking speed, m/s. */
    static final double WALKING_SPEED = 1.4;
    /** How far the heading can be off while the device is held, radians. */
    static final double HELD_HEADING_UNCERTAINTY = Math.PI / 4;

    public final Context context;
    public final SensorManager sensorManager;
    public final Sensor sensor;
    public final PowerManager powerManager;
    public final Handler handler;
    public final BroadcastReceiver screenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any action other than ACTION_SCREEN_ON sets screenOn to false.
            screenOn = Intent.ACTION_SCREEN_ON.equals(intent.getAction());
        }
    };
    public boolean screenOn;
    /**
     * MAX_VALUE marks "no sample yet": the first event only records the reading and leaves
     * stepDetected false.
     */
    public double lastX = Double.MAX_VALUE;
    public double lastY = Double.MAX_VALUE;
    public double lastZ = Double.MAX_VALUE;
    public boolean stepDetected;
    public double tiltRadians;
    public double headingUncertainty = Double.MAX_VALUE;
    public double walkingSpeed = Double.MAX_VALUE;

    public StepDetectionManager(Context context, SensorManager sensorManager, Handler handler) {
        this.context = context;
        this.sensorManager = sensorManager;
        // Without a sensor manager, or on a device without an accelerometer, sensor is null.
        this.sensor = sensorManager == null ? null
                : sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        this.powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        this.handler = handler;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        double x = event.values[0];
        double y = event.values[1];
        double z = event.values[2];
        double magnitude = Math.sqrt(x * x + y * y + z * z);
        // A zero magnitude keeps the previous tilt instead of dividing by zero.
        if (magnitude > 0) {
            // Clamped because rounding can put z / magnitude just outside [-1, 1], where acos
            // gives NaN. A reading of (0, 0, 9.8) gives 0; a reading of (0, 9.8, 0) gives π/2.
            tiltRadians = Math.acos(Math.max(-1.0, Math.min(1.0, z / magnitude)));
        }
        if (lastX != Double.MAX_VALUE) {
            double dx = x - lastX;
            double dy = y - lastY;
            double dz = z - lastZ;
            // Example: readings (0, 0, 9.8) then (1.5, 0, 11.3) differ by sqrt(2.25 + 2.25) ≈
            // 2.12, which is over 2.0, so a step.
            stepDetected = Math.sqrt(dx * dx + dy * dy + dz * dz) > STEP_THRESHOLD;
        }
        lastX = x;
        lastY = y;
        lastZ = z;
        walkingSpeed = stepDetected ? WALKING_SPEED : 0.0;
        // The heading is trusted only while walking with the screen on; otherwise MAX_VALUE marks
        // it unknown.
        headingUncertainty = stepDetected && screenOn ? HELD_HEADING_UNCERTAINTY : Double.MAX_VALUE;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
