package com.google.android.location.collectionlib;

import android.hardware.Sensor;

/**
 * The sensors that the engine reads, with the platform's sensor type.
 */
public enum SensorType {
  /**
   * The Sensor.TYPE_ constant that identifies the platform sensor.
   */
  ACCELEROMETER(Sensor.TYPE_ACCELEROMETER);

  public final int androidType;

  SensorType(int androidType) {
    this.androidType = androidType;
  }
}
