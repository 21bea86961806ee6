package com.android.cts.gms.fitness.aggregate;

import com.android.cts.gms.fitness.data.types.DataPointFactory;
import com.android.cts.gms.fitness.config.FitnessFlags;
import com.google.ag.a.b.a.rpc.ResultBatch;
import com.google.ag.a.b.a.rpc.StreamStats;

import java.util.List;

/**
 * Merges a list of points as an approximate minimum bounding rectangle, removing
 * outliers by discarding noisy accuracy data points.
 */
final class LocationOutlierMerger implements BucketMerger {
  @Override
  public final StreamStats merge(List<StreamStats> points, ResultBatch newPoints) {

    // Determine an accuracy threshold based on normal approximation if necessary.
    float threshold;
    int numPoints = points.size();
    // This branch returns 0, but it is never reached from LocationAggregator, because the empty
    // case is handled before the merger is called.
    if (numPoints == 0) {
      threshold = 0f;
    } else if (numPoints == 1) {
      // With a single point, the threshold equals that point's own accuracy, so the point is
      // always kept.
      threshold = points.get(0).segments[2].ratio.floatValue();
    } else {
      float mean = 0f;
      float quadratic = 0f;
      // Calculate sample variance using Welford's method.
      for (int i = 0; i < numPoints; i++) {
        float accuracy = points.get(i).segments[2].ratio.floatValue();
        float delta = accuracy - mean;
        // Welford's update keeps running float values. Quadratic ends up as the sum of squared
        // deviations.
        mean += delta / (i + 1);
        quadratic += delta * (accuracy - mean);
      }
      // Dividing by n - 1 gives the sample variance. For example, accuracies of 4 and 6 give a
      // mean of 5 and a standard deviation of about 1.414.
      float standardDeviation = (float) Math.sqrt(quadratic / (numPoints - 1));
      // The threshold is the mean plus a multiple of the standard deviation.
      threshold = standardDeviation * (Integer) FitnessFlags.ACCURACY_MULTIPLIER_FACTOR.get() + mean;
    }
    // The starting values are reversed extremes, so the first accepted point sets all four bounds.
    // If no point passes the threshold, the box stays inverted.
    float minLat = 90f, maxLat = -90f, minLng = 180f, maxLng = -180f;

    // Calculate the bounds of the points whose accuracy value is within the threshold.
    for (StreamStats point : points) {
      float accuracy = point.segments[2].ratio.floatValue();
      // A larger accuracy value is treated as noisier, and points above the threshold are left out
      // of the bounds.
      if (accuracy <= threshold) {
        float lat = point.segments[0].ratio.floatValue();
        float lng = point.segments[1].ratio.floatValue();
        minLat = Math.min(minLat, lat);
        maxLat = Math.max(maxLat, lat);
        minLng = Math.min(minLng, lng);
        maxLng = Math.max(maxLng, lng);
      }
    }

    return DataPointFactory.createFloatPoint(newPoints,
        points.get(0).startMillis, points.get(points.size() - 1).startMillis, minLat, minLng,
        maxLat, maxLng);
  }
}
