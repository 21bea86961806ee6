/*
 * Defines one long configuration flag for the lockbox service logging interval in milliseconds,
 * defaulting to DateUtils.MINUTE_IN_MILLIS (60000).
 */
package com.android.cts.gms.lockbox.flags;

import android.text.format.DateUtils;

import com.android.cts.gms.common.config.ConfigFlag;

public final class LoggingIntervalFlags {
  public static ConfigFlag loggingIntervalMillis = ConfigFlag.ofLong(
      "gms:lockbox:service:logging_interval_millis",
      DateUtils.MINUTE_IN_MILLIS);
}
