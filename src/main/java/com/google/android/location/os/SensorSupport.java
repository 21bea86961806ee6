package com.google.android.location.os;

import android.hardware.Sensor;
import android.hardware.SensorManager;

/**
 * Which of the sensors that on-device collection reads this device has.
 */
public final class SensorSupport {
  private final boolean accelerometer;

  public SensorSupport(SensorManager sensorManager) {
    // A null sensor manager counts as no accelerometer, so collection is reported unsupported
    // rather than failing.
    accelerometer = sensorManager != null
        && sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null;
  }

  /** Collection needs the accelerometer. */
  public boolean hasRequiredSensors() {
    return accelerometer;
  }
}
