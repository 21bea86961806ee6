package com.google.android.location.activity.classifier;

import java.util.List;

/**
 * The features every window has (MotionFeatures): from the samples resampled at 64 Hz, the
 * variance of the acceleration's magnitude (motionLevel) and the sum of the axes' variances
 * (secondaryMotionLevel), in g squared; on request each axis resampled at 4 Hz (signals) and each
 * axis's mean (means).
 */
final class FeatureExtractor {
  /**
   * Standard gravity in m/s², used to turn accelerations into g.
   */
  private static final double GRAVITY = 9.80665;

  private FeatureExtractor() {}

  static void extract(ActivityFeatures features, List samples, boolean onWatch,
      double[][] signals, double[] means) {
    double[][] acce = SignalStats.resample(samples, 64.0);
    double[] magnitude = new double[acce[0].length];
    double axesVariance = 0;
    for (int i = 0; i < magnitude.length; i++) {
      // Magnitude in g, so a device at rest reads about 1.
      magnitude[i] = Math.sqrt(acce[0][i] * acce[0][i] + acce[1][i] * acce[1][i]
          + acce[2][i] * acce[2][i]) / GRAVITY;
    }
    for (int coord = 0; coord < 3; coord++) {
      // Dividing by g squared turns m²/s⁴ into g squared. For example, a variance of 9.62 gives
      // about 0.1.
      axesVariance += SignalStats.variance(acce[coord]) / (GRAVITY * GRAVITY);
      if (means != null) {
        // The means stay in m/s², unlike the variances.
        means[coord] = SignalStats.mean(acce[coord]);
      }
    }
    features.motionLevel = (float) SignalStats.variance(magnitude);
    features.secondaryMotionLevel = (float) axesVariance;
    if (signals != null) {
      double[][] slow = SignalStats.resample(samples, 4.0);
      for (int coord = 0; coord < 3; coord++) {
        // Stores the resampled arrays themselves, not copies of them.
        signals[coord] = slow[coord];
      }
    }
  }

  /**
   * The period (s) of a 64 Hz signal: the lag from a quarter second to half the signal at which
   * the signal best matches itself; 0 when it is too short.
   */
  static float estimatePeriod(double[] signal) {
    int bestLag = 0;
    double best = 0;
    // Lags run from 16 samples (0.25 s at 64 Hz) to half the length. A signal under 32 samples
    // tries no lag and returns 0.
    for (int lag = 16; lag <= signal.length / 2; lag++) {
      double sum = 0;
      for (int i = lag; i < signal.length; i++) {
        sum += signal[i] * signal[i - lag];
      }
      // Averaging over the overlap keeps long lags from losing just because they have fewer terms.
      sum /= signal.length - lag;
      // Only positive sums can win, so a signal that never matches itself gives 0.
      if (sum > best) {
        best = sum;
        bestLag = lag;
      }
    }
    // For example, a best lag of 32 gives 0.5 s.
    return bestLag / 64f;
  }
}
