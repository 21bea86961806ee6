package com.google.android.location.core;

import com.google.android.location.config.LogConfig;
import com.google.android.location.util.log.Log2;

import java.util.HashMap;
import java.util.Map;

/**
 * The engine's metrics (DeviceInfo.metrics): each value recorded under its source, event and name
 * adds to that metric's count and sum. Used by ActiveCollector.
 */
public final class MetricsRecorder {
  /** "source/event/name" to {count, sum}. */
  private final Map<String, long[]> metrics = new HashMap<>();

  /** Logs the totals so far (count and sum of each metric), stamped with the time. */
  public synchronized void checkpoint(long now) {
    if (LogConfig.DEBUG) {
      for (Map.Entry<String, long[]> e : metrics.entrySet()) {
        Log2.debug("MetricsRecorder", now + " " + e.getKey() + " count=" + e.getValue()[0] + " sum=" + e.getValue()[1]);
      }
    }
  }

  /** Records a value of the metric; logged too when log is set. */
  public synchronized void record(String source, String event, String name, long value,
      boolean log) {
    String key = source + "/" + event + "/" + name;
    long[] totals = metrics.get(key);
    if (totals == null) {
      totals = new long[2];
      metrics.put(key, totals);
    }
    totals[0]++;
    totals[1] += value;
    if (log && LogConfig.DEBUG) {
      Log2.debug("MetricsRecorder", key + "=" + value);
    }
  }
}
