package com.google.android.location.reporting.c;

import android.util.Log;

/**
 * Log calls of location reporting, written to the platform log.
 */
public final class ReportingLog {
  private ReportingLog() {}

  public static boolean isLoggable(String tag, int level) {
    // Checking first lets callers skip building messages that would be dropped.
    return Log.isLoggable(tag, level);
  }

  public static void debug(String tag, String message) {
    Log.d(tag, message);
  }

  public static void info(String tag, String message) {
    Log.i(tag, message);
  }

  public static void warn(String tag, String message) {
    Log.w(tag, message);
  }

  public static void warn(String tag, String message, Throwable t) {
    Log.w(tag, message, t);
  }

  /**
   * warning and warnWithException log just as warn does.
   */
  public static void warning(String tag, String message) {
    Log.w(tag, message);
  }

  public static void warning(String tag, String message, Throwable t) {
    Log.w(tag, message, t);
  }

  public static void warnWithException(String tag, String message, Throwable t) {
    Log.w(tag, message, t);
  }

  public static void error(String tag, String message) {
    Log.e(tag, message);
  }

  public static void error(String tag, String message, Throwable t) {
    Log.e(tag, message, t);
  }

  /**
   * Logged with an empty message.
   */
  public static void error(String tag, Throwable t) {
    Log.e(tag, "", t);
  }

  /**
   * Logs just as error does.
   */
  public static void logError(String tag, String message, Throwable t) {
    Log.e(tag, message, t);
  }
}
