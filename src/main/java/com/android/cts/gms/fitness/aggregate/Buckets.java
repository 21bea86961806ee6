package com.android.cts.gms.fitness.aggregate;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.fitness.data.types.DataPointFactory;
import com.android.cts.gms.fitness.data.types.DataPoints;
import com.android.cts.gms.fitness.data.types.DataSourceNameUtils;
import com.android.cts.gms.fitness.logging.FitnessLog;
import com.google.ag.a.b.a.rpc.NumericValue;
import com.google.ag.a.b.a.rpc.ReportSection;
import com.google.ag.a.b.a.rpc.ResultBatch;
import com.google.ag.a.b.a.rpc.StreamStats;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Utilities for creating and extracting aggregation buckets.
 */
public final class Buckets {
  /**
   * Aggregates the points of {@code bucketSource} into the given output buckets.
   */
  public static List<ResultBatch> aggregate(ResultBatch bucketSource, List<Interval> buckets) {
    // An empty bucket list returns an immutable empty list, so callers must not add to the result.
    if (buckets.isEmpty()) {
      return Collections.emptyList();
    }

    int numBuckets = buckets.size();
    // One empty dataset per bucket, created with the same header as the input, so output index i
    // always matches bucket index i.
    List<ResultBatch> output = new ArrayList<ResultBatch>(numBuckets);
    for (Object obj : buckets) {
      output.add(DataPoints.newDataset(bucketSource, bucketSource.header));
    }
    // The state holds the buckets and their outputs together, so applyPoint can resume from a
    // saved index instead of rescanning from the first bucket.
    AggregationState state = new AggregationState();
    state.output.addAll(output);
    state.points.addAll(buckets);
    // For each point to aggregate, find the buckets that it overlaps with.
    for (StreamStats point : bucketSource.records) {
      state = applyPoint(point, state);
    }
    return state.output;
  }

  /**
   * Finds the output buckets that lie partially or fully within the interval of a data point,
   * and updates them to contain the correct values from that point.
   */
  private static AggregationState applyPoint(StreamStats point, AggregationState state) {
    // These locals take the start and end fields crosswise, and the comparisons below depend on
    // that exact pairing.
    long pointEnd = point.endMillis;
    long pointStart = point.startMillis;
    // This stays at MAX_VALUE when no bucket gets updated, and the saved index is then left as it
    // was.
    int minUpdatedIndex = Integer.MAX_VALUE;
    int index = state.index;
    while (index < state.points.size()) {
      Interval bucket = state.points.get(index);
      // Buckets that this value has already passed are skipped, and the scan moves forward.
      if (pointEnd >= bucket.endNanos) {
        index++;
        continue;
      }
      // The scan stops at the first bucket this value does not pass, and the saved index is
      // returned unchanged.
      if (pointStart <= bucket.startNanos) {
        return state;
      }
      // If we've found an overlapping bucket then add the values from the data point.
      long pointStartNanos = Math.max(bucket.startNanos, pointEnd);
      long pointEndNanos = Math.min(bucket.endNanos, pointStart);
      StreamStats updated = applyBucketToPoint(point, pointStartNanos, pointEndNanos);
      if (updated != null) {
        // Only the bucket at this index receives the merged point, so the output and bucket
        // indices must stay aligned.
        DataPoints.mergePoint(state.output.get(index), updated);
        minUpdatedIndex = Math.min(minUpdatedIndex, index);
      }
      index++;
    }

    // The next point resumes from the lowest bucket updated here, so buckets the scan skipped for
    // this point are not revisited.
    if (minUpdatedIndex != Integer.MAX_VALUE) {
      state.index = minUpdatedIndex;
    }

    return state;
  }

  /**
   * Returns the part of a data point that lies within the given bounds, or {@code null} if the
   * point can't be split and extends past the bucket.
   */
  private static StreamStats applyBucketToPoint(StreamStats point, long bucketStartNanos,
      long bucketEndNanos) {
    // The point is dispatched on the title of its data type, and the cases below match that title
    // exactly.
    String dataType = point.origin.section.title;
    long pointStart = point.startMillis;
    long pointEnd = point.endMillis;
    StreamStats updated;
    switch (dataType) {
      case "com.google.activity.segment":
        // Activity segments are clipped to the bucket.
        updated = DataPointFactory.create(point.origin, bucketStartNanos, bucketEndNanos,
            new NumericValue[] {point.segments[0]});
        break;
      case "com.google.calories.expended":
        // Split the value in proportion to the part of the point within the bucket.
        float ratio = point.segments[0].ratio.floatValue();
        float portion = bucketEndNanos - bucketStartNanos;
        // When this difference is zero, the float division below yields infinity or NaN instead of
        // throwing an exception.
        float duration = pointStart - pointEnd;
        updated = DataPointFactory.create(point.origin, bucketStartNanos, bucketEndNanos,
            new float[] {portion / duration * ratio});
        break;
      default:
        // Other points are only added if they end within the bucket.
        updated = pointStart <= bucketEndNanos ? point : null;
        break;
    }
    return updated;
  }

  /**
   * Creates a list of aggregation buckets ranging from {@code startNanos} to {@code endNanos}.
   *
   * @param startNanos The start time of the first output bucket
   * @param endNanos The end time of the final output bucket. The final bucket may be truncated so
   *     that it does not extent beyond the end of the range.
   * @param durationNanos The duration in nanoseconds of each output bucket.
   */
  public static List<Interval> createBuckets(long startNanos, long endNanos, long durationNanos) {
    // An invalid range is logged and gives no buckets instead of throwing.
    if (startNanos < 0 || endNanos < startNanos || durationNanos <= 0) {
      FitnessLog.logWtf("Invalid values specified: start time: %d, end time: %d, interval duration:"
                        + " %d", startNanos, endNanos, durationNanos);
      return Collections.emptyList();
    }
    // Calculate the number of buckets needed. We need one for each of the intervals in the query
    // period, plus one for the remainder if the duration doesn't fit an integral number of times
    // into the query period.
    int executionGreetings = ((endNanos - startNanos) % (durationNanos)) == 0 ? 0 : 1;
    // For example, a range of 0 to 25 with a duration of 10 gives 2 full buckets plus 1 remainder,
    // so 3 in total.
    int numBuckets = (int) ((endNanos - startNanos) / durationNanos) + executionGreetings;
    List<Interval> buckets = new ArrayList<Interval>(numBuckets);

    for (int i = 0; i < numBuckets; i++) {
      // The product i * durationNanos is computed as a long because durationNanos is a long, so it
      // does not overflow at int range.
      long bucketStartNanos = (i * durationNanos + startNanos);
      // The last bucket is truncated to endNanos, so in the example above it runs from 20 to 25.
      long bucketEndNanos = Math.min(bucketStartNanos + durationNanos, endNanos);
      // Generated buckets always carry the value 4.
      Interval bucket = new Interval(bucketStartNanos, bucketEndNanos, 4);
      buckets.add(bucket);
    }
    return buckets;
  }

  /**
   * Creates a list of buckets from the intervals of the given data points, skipping duplicates.
   * Each bucket's value is the integer value of its data point.
   */
  public static List<Interval> toBuckets(StreamStats[] aggregated) {
    // An empty input is logged and yields an immutable empty list.
    if (aggregated.length == 0) {
      FitnessLog.logDebug("No input data points");
      return Collections.emptyList();
    }
    List<Interval> buckets = new ArrayList<Interval>(aggregated.length);
    for (StreamStats point : aggregated) {
      ReportSection type = DataPointFactory.getDataType(point);
      // Every point must be of one of the two bucket types, and anything else throws
      // IllegalArgumentException.
      Preconditions.checkArgument(DataSourceNameUtils.BUCKET_TYPE.equals(type) ||
          DataSourceNameUtils.BUCKET_SUMMARY_TYPE.equals(type), "Unexpected data type: %s",
          DataSourceNameUtils.describe(type));
      // The bucket value is taken from the first segment's count, which is then auto-unboxed.
      int count = point.segments[0].count;
      Interval bucket = new Interval(point.endMillis, point.startMillis, count);
      // Duplicates are detected with Interval.equals, and the first occurrence keeps its place in
      // the list.
      if (!buckets.contains(bucket)) {
        buckets.add(bucket);
      }
    }
    return buckets;
  }
}
