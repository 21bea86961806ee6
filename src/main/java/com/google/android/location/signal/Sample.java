package com.google.android.location.signal;

/**
 * One three-axis sensor reading and its time stamp in nanoseconds.
 */
public final class Sample {
  /**
   * Time stamp in nanoseconds; x, y and z are the three axes.
   */
  public final long timeNanos;
  public final float x;
  public final float y;
  public final float z;

  public Sample(long timeNanos, float x, float y, float z) {
    this.timeNanos = timeNanos;
    this.x = x;
    this.y = y;
    this.z = z;
  }
}
