/*
 * Data point holding one fixed float value and a start time. Every other accessor, including the
 * end time, the nanosecond getters and both data sources, throws UnsupportedOperationException.
 */
package com.android.cts.gms.fitness.data2;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

final class ConstantDataPoint implements DataPoint2 {

  private final long startTime;

  private final List<DataValue> values;

  /**
   * startTime is taken as nanoseconds, and getStartTime converts from that unit.
   */
  ConstantDataPoint(long startTime, float value) {
    this.startTime = startTime;
    this.values = Arrays.asList((DataValue) new FloatDataValue(value));
  }

  @Override
  public DataSource2 getDataSource() {
    throw new UnsupportedOperationException();
  }

  @Override
  public DataSource2 getOriginalDataSource() {
    throw new UnsupportedOperationException();
  }

  @Override
  public long getStartTime(final TimeUnit timeUnit) {
    // convert truncates toward zero, so 1,500,000 ns asked for in MILLISECONDS gives 1.
    return timeUnit.convert(startTime, TimeUnit.NANOSECONDS);
  }

  @Override
  public long getEndTime(final TimeUnit timeUnit) {
    throw new UnsupportedOperationException();
  }

  @Override
  public long getStartTimeNanos() {
    throw new UnsupportedOperationException();
  }

  @Override
  public long getEndTimeNanos() {
    throw new UnsupportedOperationException();
  }

  @Override
  public List<DataValue> getValues() {
    return values;
  }
}
