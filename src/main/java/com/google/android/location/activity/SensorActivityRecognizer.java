package com.google.android.location.activity;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.google.android.location.os.DeviceInfo;

/**
 * The recognizer over the device's hardware tilt detector (API 21), where it has one.
 */
public final class SensorActivityRecognizer implements ActivityRecognizer {
  /** The platform's tilt detector sensor type. */
  static final int TYPE_TILT_DETECTOR = 22;

  private final Sensor sensor;
  private final SensorManager sensorManager;
  private SensorEventListener listener;
  final DeviceInfo deviceInfo;

  public SensorActivityRecognizer(SensorManager sensorManager, DeviceInfo deviceInfo) {
    // A null manager leaves no sensor, so isSupported answers false.
    this.sensor = sensorManager == null ? null : sensorManager.getDefaultSensor(TYPE_TILT_DETECTOR);
    this.deviceInfo = deviceInfo;
    this.sensorManager = sensorManager;
  }

  @Override
  public boolean isSupported() {
    return sensor != null;
  }

  @Override
  public synchronized void register(final ActivityEventSink sink) {
    // Drops any earlier listener first, so only one sink hears of tilts.
    unregister();
    listener = new SensorEventListener() {
      @Override
      public void onSensorChanged(SensorEvent event) {
        sink.onTiltDetected();
      }

      @Override
      public void onAccuracyChanged(Sensor sensor, int accuracy) {}
    };
    // Needs isSupported() to be true, since the sensor and the manager are used as they are.
    sensorManager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
  }

  @Override
  public synchronized void unregister() {
    // The null check lets unregister be called with nothing registered.
    if (listener != null) {
      sensorManager.unregisterListener(listener);
      listener = null;
    }
  }
}
