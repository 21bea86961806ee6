package com.google.android.location.activity.classifier2;

/**
 * Common utility functions for computing feature values for activity classifiers.
 */
public final class SeriesStats {
  /**
   * Computes the range of the input.
   */
  public static double range(double[] a) {
    double max, min;
    if (a.length == 0) {
      max = 0;
      min = 0;
    } else {
      max = a[0];
      min = a[0];
    }
    for (int i = 1; i < a.length; i++) {
      if (a[i] > max) {
        max = a[i];
      }
      if (a[i] < min) {
        min = a[i];
      }
    }
    return max - min;
  }
  
  /**
   * Computes the mean absolute deviation of the input.
   */  
  public static double meanAbsDeviation(double[] a, double mean) {
    double mad = 0;
    for (double v : a) {
      mad += Math.abs(v - mean);
    }
    return mad / a.length;
  }
  
  /**
   * Computes the rate at which the input changes direction.
   */
  public static float turningPointRate(double[] a) {
    // For one or two values the loop makes no comparisons, but for exactly two the division below
    // would be by zero. The check returns 0 first.
    if (a.length < 3) {
      return 0f;
    }
    int turningPoints = 0;
    for (int i = 1; i < a.length - 1; i++) {
      // Equal neighbours count as not going up, so a flat step next to a rise also counts as a
      // turning point.
      boolean goingUp = (a[i - 1] < a[i]);
      boolean goingUpLater = (a[i] < a[i + 1]);
      if (goingUp != goingUpLater) {
        turningPoints++;
      }
    }
    return (float) turningPoints / (a.length - 2);
  }

  /**
   * Computes the rate at which the input waveform crosses a threshold.
   */
  public static float crossingRate(double[] a, double threshold) {
    if (a.length < 2) {
      return 0.0f;
    }
    int crossings = 0;
    // Touching the threshold counts as being above it. The rate is taken per adjacent pair, so a
    // single value gives 0.
    for (int i = 0; i < a.length - 1; i++) {
      if ((a[i] >= threshold) != (a[i + 1] >= threshold)) {
        crossings++;
      }
    }
    return (float) crossings / (a.length - 1);
  }
}
