package com.google.android.location.reporting.common;

import com.android.cts.gms.common.internal.Preconditions;
import com.google.android.location.reporting.config.ReportingConfig;

/**
 * Checks on the reporting config that location reporting's handlers are given.
 */
public final class ConfigUtil {
  private ConfigUtil() {
  }

  /** Notes a metric of location reporting in the log. */
  public static void recordMetric(String name) {
    android.util.Log.i("GCoreUlr", "metric " + name);
  }

  /** Notes an event of location reporting (by its number) in the log. */
  public static void recordEvent(int event) {
    // The number is logged as given.
    android.util.Log.i("GCoreUlr", "event " + event);
  }

  /** Notes an exception that location reporting recovered from in the log. */
  public static void recordException(Exception e) {
    android.util.Log.w("GCoreUlr", "recovered from", e);
  }

  /** A handler is always given a config. */
  public static ReportingConfig checkConfig(ReportingConfig config) {
    // Returns the config, so a handler can check and assign in one step.
    return Preconditions.checkNotNull(config, "null reporting config");
  }
}
