/*
 * Starts and stops two step sensing helpers together from the request state. When requested and
 * enabled it registers the step sensor listener and, if the detection manager has a sensor, reads
 * the screen state, registers for screen on and off broadcasts and registers the manager's sensor
 * listener, each on its own handler. When stopped it unregisters each helper that has a sensor and
 * resets their stored event time, axis values and detected flag.
 */
package com.google.android.location.fused.providers;

import android.content.IntentFilter;
import android.hardware.SensorManager;
import android.util.Log;

import com.google.android.location.fused.FlpLog;
import com.google.android.location.fused.StepDetectionManager;
import com.google.android.location.fused.StepSensorWrapper;

public final class StepDetectionProvider extends BaseProvider {
    private final StepDetectionManager stepDetectionManager;
    private final StepSensorWrapper stepSensor;

    public StepDetectionProvider(StepSensorWrapper stepSensorWrapper, StepDetectionManager stepDetectionManager) {
        this.stepSensor = stepSensorWrapper;
        this.stepDetectionManager = stepDetectionManager;
    }

    @Override
    protected final void onStateChanged() {
        if (this.requested && this.enabled) {
            StepSensorWrapper stepSensor = this.stepSensor;
            if (stepSensor.sensor != null) {
                // The 20000 sampling period is in microseconds, as SensorManager.registerListener
                // expects.
                stepSensor.sensorManager.registerListener(stepSensor, stepSensor.sensor, 20000, stepSensor.handler);
            }
            StepDetectionManager stepDetectionManager = this.stepDetectionManager;
            if (stepDetectionManager.sensor != null) {
                // Reading the screen state before registering the receiver gives the manager the
                // current value without waiting for a broadcast.
                stepDetectionManager.screenOn = stepDetectionManager.powerManager.isScreenOn();
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.intent.action.SCREEN_OFF");
                intentFilter.addAction("android.intent.action.SCREEN_ON");
                stepDetectionManager.context.registerReceiver(stepDetectionManager.screenReceiver, intentFilter);
                stepDetectionManager.sensorManager.registerListener(stepDetectionManager, stepDetectionManager.sensor, SensorManager.SENSOR_DELAY_NORMAL, stepDetectionManager.handler);
            }
            if (Log.isLoggable("GCoreFlp", Log.DEBUG)) {
                FlpLog.log("Step detection enabled", new Object[0]);
                return;
            }
            return;
        }
        StepSensorWrapper stepSensor = this.stepSensor;
        if (stepSensor.sensor != null) {
            stepSensor.sensorManager.unregisterListener(stepSensor);
        }
        // These resets run even for a helper without a sensor, so each start begins from the same
        // cleared values.
        stepSensor.lastEventTime = 0L;
        StepDetectionManager stepDetectionManager = this.stepDetectionManager;
        stepDetectionManager.lastX = Double.MAX_VALUE;
        stepDetectionManager.lastY = Double.MAX_VALUE;
        stepDetectionManager.lastZ = Double.MAX_VALUE;
        stepDetectionManager.stepDetected = false;
        if (stepDetectionManager.sensor != null) {
            // Guarded by the same sensor check as registration, so only a manager with a sensor
            // touches the receiver.
            stepDetectionManager.context.unregisterReceiver(stepDetectionManager.screenReceiver);
            stepDetectionManager.sensorManager.unregisterListener(stepDetectionManager);
        }
        if (Log.isLoggable("GCoreFlp", Log.DEBUG)) {
            FlpLog.log("Step Detection Disabled", new Object[0]);
        }
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Step detector [");
        appendFields(stringBuilder);
        return stringBuilder.append(']').toString();
    }
}
