/*
 * Holds a single immutable threshold, always 0.2, set by the private constructor.
 */
package com.google.android.location.activity.classifier3;

public final class ThresholdConfig {
  public final double threshold;

  public ThresholdConfig() {
    this((byte) 0);
  }

  private ThresholdConfig(byte unused) {
    threshold = 0.2D;
  }
}
