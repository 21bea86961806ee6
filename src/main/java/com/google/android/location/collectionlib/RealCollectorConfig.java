package com.google.android.location.collectionlib;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * How the device's sensors are read.
 */
public final class RealCollectorConfig {
  /** The sampling period of each sensor, in microseconds (the accelerometer at 50 Hz). */
  public static final Map<SensorType, Integer> sensorRates;

  static {
    Map<SensorType, Integer> rates = new EnumMap<>(SensorType.class);
    // 20000 µs is 1/50 s, so 50 samples a second.
    rates.put(SensorType.ACCELEROMETER, 20000);
    // Read-only view, so a put throws UnsupportedOperationException.
    sensorRates = Collections.unmodifiableMap(rates);
  }

  private RealCollectorConfig() {}
}
