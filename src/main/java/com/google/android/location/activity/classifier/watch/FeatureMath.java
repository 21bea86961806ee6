package com.google.android.location.activity.classifier.watch;

/** The small sums behind the watch features (MotionFeatures). */
public final class FeatureMath {
  private FeatureMath() {}

  /** The mean of a[from..to); 0 for an empty range. */
  public static double mean(double[] a, int from, int to) {
    // An empty or reversed range gives 0 instead of dividing by zero.
    if (to <= from) {
      return 0;
    }
    double sum = 0;
    for (int i = from; i < to; i++) {
      sum += a[i];
    }
    return sum / (to - from);
  }

  public static double difference(double a, double b) {
    return a - b;
  }

  /** The spread of three values: the largest less the smallest. */
  public static double difference(double a, double b, double c) {
    // For example, 3, 7 and 5 give 4.
    return Math.max(a, Math.max(b, c)) - Math.min(a, Math.min(b, c));
  }

  /** The mean (0) and standard deviation (1) of the values; zeros when there are none. */
  public static float[] summarize(double[] values) {
    if (values.length == 0) {
      // Zeros for no values avoid dividing by zero.
      return new float[2];
    }
    double mean = mean(values, 0, values.length);
    double squares = 0;
    for (double v : values) {
      squares += (v - mean) * (v - mean);
    }
    // Population deviation, dividing by n rather than n-1. For example, 1 and 3 give mean 2 and
    // deviation 1.
    return new float[] {(float) mean, (float) Math.sqrt(squares / values.length)};
  }
}
