package com.google.android.location.reporting.common;

import com.android.cts.gms.common.internal.Preconditions;
import com.google.android.location.reporting.config.ReportingConfig;

/**
 * Checks on the reporting config that location reporting's handlers are given.
 */
public final class ConfigUtil {
  private ConfigUtil() {
  }

  /** A handler is always given a config. */
  public static ReportingConfig checkConfig(ReportingConfig config) {
    return Preconditions.checkNotNull(config, "null reporting config");
  }
}
