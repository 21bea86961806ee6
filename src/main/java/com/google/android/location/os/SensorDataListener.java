package com.google.android.location.os;

import com.google.android.location.collectionlib.SensorType;

/**
 * Receives the readings of a sensor that it registered for (DeviceInfo.getSensorManager()).
 */
public interface SensorDataListener {
  /** One reading: the sensor's time stamp in nanoseconds and its values. */
  void onSensorData(SensorType sensorType, long timeNanos, float[] sensorVals);
}
