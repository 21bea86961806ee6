package com.google.android.location.data;

/**
 * One sensor reading: its values (x, y, z for the accelerometer) and when it was taken, in
 * nanoseconds of the sensor's clock.
 */
public final class SensorSample {
  public final long timestampNanos;
  public final float[] values;

  public SensorSample(long timestampNanos, float[] values) {
    // The array is kept, not copied, so changing it later changes this sample.
    this.timestampNanos = timestampNanos;
    this.values = values;
  }
}
