package com.google.android.location.os;

import com.google.android.location.collectionlib.SensorType;

/**
 * The device's sensors as the engine listens to them (DeviceInfo.getSensorManager()).
 */
public interface SensorRegistry {
  /** Sends the sensor's readings to the listener, at the sensor's rate (RealCollectorConfig). */
  void register(SensorDataListener listener, SensorType sensorType);

  /** Stops every sensor the listener registered for. */
  void unregister(SensorDataListener listener);
}
