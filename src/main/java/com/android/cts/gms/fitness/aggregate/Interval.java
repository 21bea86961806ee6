package com.android.cts.gms.fitness.aggregate;

import com.android.cts.gms.common.internal.ObjectUtils;
import com.google.ag.a.b.a.rpc.Record;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/**
 * Represents an interval of time in nanoseconds since the epoch, and an integer value for it.
 * Bucket intervals are half-open since aggregation buckets are contiguous.
 *
 */
public final class Interval {
  /** The start of the interval (inclusive). */
  public final long startNanos;

  /** The end of the interval (exclusive). */
  public final long endNanos;

  /**
   * The value for this interval: the integer value of a data point for buckets created from
   * aggregated data, the record's priority for intervals created from a record, and 4 for
   * generated buckets.
   */
  public final int value;

  /** The record this interval was created from, if any. */
  public final Record dataPoint;

  /**
   * Constructs an {@link Interval}.
   *
   * @param startNanos The start of the interval (inclusive).
   * @param endNanos The end of the interval (exclusive).
   * @param value The value of the interval.
   */
  public Interval(long startNanos, long endNanos, int value) {
    // These fields are public, final and compared field by field in equals.
    this.startNanos = startNanos;
    this.endNanos = endNanos;
    this.value = value;
    // Intervals built from plain times have no record, so equals compares null against null.
    this.dataPoint = null;
  }

  /**
   * Constructs an {@link Interval} covering the given record, whose times are in milliseconds.
   */
  public Interval(Record dataPoint) {
    // The record times are stored in milliseconds and converted to nanoseconds. For example, 1500
    // ms becomes 1,500,000,000 ns.
    this.startNanos = TimeUnit.MILLISECONDS.toNanos(dataPoint.startTime);
    this.endNanos = TimeUnit.MILLISECONDS.toNanos(dataPoint.endTime);
    this.value = dataPoint.priority;
    this.dataPoint = dataPoint;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof Interval)) {
      return false;
    }
    Interval candidate = (Interval) obj;
    // Two intervals are equal only if their start, end, value and record all match.
    // Buckets.toBuckets relies on this to drop duplicates.
    return startNanos == candidate.startNanos &&
        endNanos == candidate.endNanos &&
        value == candidate.value &&
        ObjectUtils.equal(dataPoint, candidate.dataPoint);
  }

  @Override
  public final int hashCode() {
    // The hash uses the same four fields as equals, so equal intervals always hash equally.
    return Arrays.hashCode(new Object[] {
        startNanos, endNanos, value, dataPoint });
  }
}
