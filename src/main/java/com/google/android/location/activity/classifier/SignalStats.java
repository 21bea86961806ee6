package com.google.android.location.activity.classifier;

import com.google.android.location.data.SensorSample;
import java.util.List;

public final class SignalStats {
  /** Resamples an acceleration series at a uniform rate. */
  public static double[][] resample(List samples, double hz) {
    double[][] acce = new double[3][samples.size()];
    double[] time = new double[samples.size()];
    for (int i = 0; i < samples.size(); i++) {
      SensorSample as = (SensorSample) samples.get(i);
      for (int j = 0; j < 3; j++) {
        acce[j][i] = as.values[j];
      }
      time[i] = 1e-9 * as.timestampNanos;
    }
    for (int coord = 0; coord < 3; coord++) {
      double[] a = acce[coord];
      // The output length is truncated, so with 1.5 s of data at 64 Hz there are 96 points. At
      // least one point is always kept, so a span that is too short still gives a first value.
      int newLength = (int) (hz * (time[time.length - 1] - time[0]));
      if (newLength == 0) {
        newLength = 1;
      }
      double[] a2 = new double[newLength];
      a2[0] = a[0];
      int upperIndex = 0;
      for (int newIndex = 1; newIndex < newLength; newIndex++) {
        double targetTime = time[0] + newIndex / hz;
        // This works only because every target time stays below the last timestamp; upperIndex
        // never runs past the second-to-last sample.
        while (targetTime > time[upperIndex + 1]) {
          upperIndex++;
        }
        a2[newIndex] =
            ((time[upperIndex + 1] - targetTime) * a[upperIndex] + (targetTime - time[upperIndex])
                * a[upperIndex + 1])
                / (time[upperIndex + 1] - time[upperIndex]);
      }
      acce[coord] = a2;
    }
    return acce;
  }

  /** Computes the arithmetic mean of the input. */
  public static double mean(double[] x) {
    double sum = 0;
    for (double load : x) {
      sum += load;
    }
    return sum / x.length;
  }

  /** Computes the variance of the input. */
  public static double variance(double[] x) {
    double mean = mean(x);
    // This is the population variance, E[x^2] - mean^2. It can come out slightly negative through
    // rounding, and gives NaN on an empty array.
    return meanSquare(x) - mean * mean;
  }

  /** Computes the mean square of the input. */
  public static double meanSquare(double[] x) {
    return sumOfSquares(x) / x.length;
  }

  /** Computes the sums of squares of the input. */
  public static double sumOfSquares(double[] x) {
    double q = 0;
    for (double load : x) {
      q += load * load;
    }
    return q;
  }

  /**
   * Computes mean-squared differences between consecutive samples that are separated in time by 1
   * second. The input must be resampled at 4 Hz for this method to work as expected.
   */
  public static double meanSquaredStep(double[] a) {
    double msd = 0;
    int n = 4;
    // Compares samples 4 apart, which is one second at 4 Hz. With 12 values it compares indices 4
    // and 0, then 8 and 4, and then n ends at 12, so the divisor is 2.
    while (n < a.length) {
      double diff = a[n] - a[n - 4];
      msd += (diff) * (diff);
      n = n + 4;
    }
    n = n / 4 - 1;
    return msd / n;
  }

  /**
   * Returns the value in a such that the ratio of array elements which have a lesser value
   * matches p approximately
   */
  public static double quantile(double p, double[] a) {
    // The array must already be sorted ascending. p is rounded to the nearest index, so p = 0.5 on
    // 5 values picks index 2.
    return a[(int) (p * (a.length - 1) + 0.5)];
  }

  /** Smoothes an input signal with a moving-average digital filter. */
  public static double[] smooth(double[] a, double span) {
    // Span is given in seconds at 128 samples per second. The half-width s is applied on each
    // side, and the window is narrowed at the edges.
    span = 128 * span;
    int s = (int) Math.round(span);
    // Three passes of the box filter are run back to back, which gives a smoother, roughly
    // bell-shaped kernel.
    for (int j = 0; j < 3; j++) {
      int len = a.length;
      double[] sum = new double[len + 1];
      double val = 0;
      for (int i = 0; i < len; i++) {
        sum[i] = val;
        val += a[i];
      }
      sum[len] = val;
      a = new double[len];
      for (int i = 0; i < len; i++) {
        int lower = Math.max(i - s, 0);
        int upper = Math.min(i + s, len - 1);
        a[i] = (sum[upper + 1] - sum[lower]) / (upper - lower + 1);
      }
    }
    return a;
  }
}
