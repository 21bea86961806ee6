package com.android.cts.gms.fitness.data2;

import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.TimeUnit;

/**
 * Helpers for finding data points by timestamp in lists sorted by start time.
 */
public final class DataPoints {

  public static DataPoint2 createConstant(final long timestamp, float value) {
    return new ConstantDataPoint(timestamp, value);
  }

  /**
   * Adds one value per input value. A value that is neither float nor int is skipped, so the
   * output can hold fewer values than the input.
   */
  public static void populateBuilder(final DataPointBuilder pointBuilder,
      final List<DataValue> values) {
    for (final DataValue value : values) {
      DataValueBuilder valueBuilder = pointBuilder.getValueBuilder();
      if (value.isFloat()) {
        valueBuilder.setFloat(value.getFloat());
      } else if (value.isInt()) {
        valueBuilder.setInt(value.getInt());
      }
    }
  }

  /**
   * Finds the corresponding data point, either in the list or the best
   * matching default.
   * @param i The list of data points, sorted by timestamp
   * @param t The timestamp to find a data point for
   * @param defaultPoint The data point returned if no point precedes the timestamp
   * @return The first data point or default that's before the requested timestamp
   */
  public static DataPoint2 findPoint(final ListIterator<DataPoint2> i, long t,
      DataPoint2 defaultPoint) {
    // The iterator's position carries over between calls, so repeated lookups with rising
    // timestamps move forward instead of starting again from the head.
    DataPoint2 result = defaultPoint;
    // An exhausted iterator can still be behind the timestamp, so search backward from the end.
    if (!i.hasNext()) {
      // Get the previous point that matched this timestamp.
      result = findPrecedingPoint(i, t, result);
    }

    while (i.hasNext()) {
      DataPoint2 point = i.next();
      // The first point that starts after t ends the forward scan. Example: starts 10, 20, 30 and
      // t=25 give the point at 20.
      if (point.getStartTime(TimeUnit.NANOSECONDS) > t) {
        // This step also moves the cursor back, so the next lookup starts near t.
        result = findPrecedingPoint(i, t, result);
        break;
      } else {
        // Define our default point now that we know this point matches the
        // timestamp and go down the list again.
        result = point;
      }
    }
    return result;
  }

  /**
   * Walks backward to the nearest point starting at or before t. If none is found it returns the
   * default, with the cursor left at the list head.
   */
  private static DataPoint2 findPrecedingPoint(final ListIterator<DataPoint2> i, long t,
      DataPoint2 defaultPoint) {
    DataPoint2 result = defaultPoint;
    // Get the previous point that matched this timestamp.
    while (i.hasPrevious()) {
      DataPoint2 point = i.previous();
      if (point.getStartTime(TimeUnit.NANOSECONDS) <= t) {
        result = point;
        return result;
      }
    }
    return result;
  }

  /**
   * Returns the first value of the matched point as a float. When no point precedes the timestamp,
   * the fallback value is returned.
   */
  public static float getValueAt(final ListIterator<DataPoint2> i, long timestamp, float value) {
    return findPoint(i, timestamp, createConstant(timestamp, value))
        .getValues().get(0).getFloat();
  }

}
