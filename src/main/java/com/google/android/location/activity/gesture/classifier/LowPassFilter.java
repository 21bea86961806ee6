package com.google.android.location.activity.gesture.classifier;

/**
 * An exponential low-pass filter over each axis.
 */
public final class LowPassFilter {
  private LowPassFilter() {}

  /** Moves each smoothed value the factor's share (0..1) of the way toward its input. */
  public static void apply(double[] values, double[] smoothed, double factor) {
    // Runs over smoothed's length, so values must be at least that long.
    for (int i = 0; i < smoothed.length; i++) {
      // With factor 0.2, smoothed 0 and input 10, the result is 2. Factor 1 copies the input, and
      // 0 holds it.
      smoothed[i] += factor * (values[i] - smoothed[i]);
    }
  }
}
