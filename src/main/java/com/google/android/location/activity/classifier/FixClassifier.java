package com.google.android.location.activity.classifier;

import com.google.android.location.data.SensorSample;
import java.util.Collections;
import java.util.List;

/**
 * Tells a change of the device's orientation within a window (CombinedFeatures, with the
 * scheduler's off-body angular threshold): when the gravity direction of the window's second half
 * is more than the threshold (degrees) away from its first half's, the window is TILTING.
 */
final class FixClassifier implements WindowClassifier {
  private final float thresholdDegrees;

  FixClassifier(float thresholdDegrees) {
    this.thresholdDegrees = thresholdDegrees;
  }

  @Override
  public List extractFeatures(long windowStartNanos, long windowEndNanos, List samples) {
    // Fewer than two samples leave no second half to compare, so there is no result.
    int half = samples.size() / 2;
    if (half == 0) {
      return Collections.emptyList();
    }
    double[] first = meanOf(samples.subList(0, half));
    double[] second = meanOf(samples.subList(half, samples.size()));
    double dot = first[0] * second[0] + first[1] * second[1] + first[2] * second[2];
    double norms = Math.sqrt(dot(first) * dot(second));
    // A zero mean vector has no direction, so there is no result. min(1, …) keeps acos defined
    // when rounding pushes the cosine past 1. For example, gravity moving from the z axis to the y
    // axis is 90 degrees.
    if (norms == 0 || Math.toDegrees(Math.acos(Math.min(1, dot / norms))) <= thresholdDegrees) {
      return Collections.emptyList();
    }
    return Collections.singletonList(new ActivityConfidence(ActivityType.TILTING, 100));
  }

  private static double dot(double[] v) {
    return v[0] * v[0] + v[1] * v[1] + v[2] * v[2];
  }

  private static double[] meanOf(List samples) {
    double[] mean = new double[3];
    for (Object o : samples) {
      float[] values = ((SensorSample) o).values;
      for (int i = 0; i < 3; i++) {
        // Dividing each term keeps the running sum small; only the first three values count.
        mean[i] += values[i] / samples.size();
      }
    }
    return mean;
  }

  @Override
  public long getWindowNanos() {
    // A 2.5 s window; the halves are split by sample count, not by time.
    return 2500000000L;
  }
}
