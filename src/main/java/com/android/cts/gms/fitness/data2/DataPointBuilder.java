package com.android.cts.gms.fitness.data2;

import java.util.concurrent.TimeUnit;

/**
 * Builder for one data point; each setter returns the builder.
 */
public interface DataPointBuilder {

  DataPointBuilder setStartTime(long startTime, TimeUnit timeUnit);

  /**
   * Sets the end time of the time interval for which this data point is applicable.
   */
  DataPointBuilder setEndTime(long endTime, TimeUnit timeUnit);

  DataPointBuilder setDataSource(DataSource2 dataSource);

  DataValueBuilder getValueBuilder();

  DataPoint2 build();
}
