package com.android.cts.gms.fitness.data.types;

import com.google.ag.a.b.a.rpc.StreamStats;
import java.util.concurrent.TimeUnit;

/** Reads the times of a data point message, which holds them in nanoseconds. */
public final class DataPointFactory {

  private DataPointFactory() {}

  public static long getStartTime(StreamStats point, TimeUnit timeUnit) {
    return timeUnit.convert(point.startMillis, TimeUnit.NANOSECONDS);
  }

  public static long getEndTime(StreamStats point, TimeUnit timeUnit) {
    return timeUnit.convert(point.endMillis, TimeUnit.NANOSECONDS);
  }
}
