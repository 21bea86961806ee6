package com.google.android.location.reporting.c;

import android.util.Log;

/**
 * Log calls of location reporting, written to the platform log.
 */
public final class ReportingLog {
  private ReportingLog() {}

  public static boolean isLoggable(String tag, int level) {
    return Log.isLoggable(tag, level);
  }

  public static void info(String tag, String message) {
    Log.i(tag, message);
  }

  public static void error(String tag, String message) {
    Log.e(tag, message);
  }
}
