package com.google.android.location.activity;

import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.google.android.location.os.DeviceInfo;

/**
 * The recognizer over the device's hardware tilt detector (API 21), where it has one.
 */
public final class SensorActivityRecognizer implements ActivityRecognizer {
  /** The platform's tilt detector sensor type. */
  static final int TYPE_TILT_DETECTOR = 22;

  private final Sensor sensor;
  final DeviceInfo deviceInfo;

  public SensorActivityRecognizer(SensorManager sensorManager, DeviceInfo deviceInfo) {
    this.sensor = sensorManager == null ? null : sensorManager.getDefaultSensor(TYPE_TILT_DETECTOR);
    this.deviceInfo = deviceInfo;
  }

  @Override
  public boolean isSupported() {
    return sensor != null;
  }
}
