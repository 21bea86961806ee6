/*
 * Holds a min and max time pair. The default instance is empty (min Long.MAX_VALUE, max 0), so
 * merging into it adopts the other range. mergeFrom widens the range in place and returns this.
 */
package com.android.cts.gms.fitness.reader;

final class TimeRange {
  long minTime;
  long maxTime;

  public TimeRange() {
    minTime = Long.MAX_VALUE;
    maxTime = 0L;
  }

  public TimeRange(long minTime, long maxTime) {
    this.minTime = minTime;
    this.maxTime = maxTime;
  }

  final TimeRange mergeFrom(TimeRange timeRange) {
    minTime = Math.min(timeRange.minTime, minTime);
    maxTime = Math.max(timeRange.maxTime, maxTime);
    return this;
  }
}
