package com.android.cts.gms.fitness.data2;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * A single data point represents a measured value for a certain time range.
 * Each data point contains a {@link DataSource2} and one or multiple
 * {@link DataValue} objects.
 */
public interface DataPoint2 {

  /**
   * Returns the start time of the period represented by this data point
   * in the given time unit.
   */
  long getStartTime(final TimeUnit timeUnit);

  /**
   * Returns the end time of the period represented by this data point
   * in the given time unit.
   */
  long getEndTime(final TimeUnit timeUnit);

  /**
   * Returns the start time of the time interval represented by this data point, in nanoseconds.
   */
  long getStartTimeNanos();

  /**
   * Returns the end time of the time interval represented by this data point, in nanoseconds.
   */
  long getEndTimeNanos();

  /**
   * Returns the data source of the data point.
   */
  DataSource2 getDataSource();

  /**
   * Returns the original data source of the data point.
   */
  DataSource2 getOriginalDataSource();

  /** Returns the values that make up this data point. */
  List<DataValue> getValues();
}
