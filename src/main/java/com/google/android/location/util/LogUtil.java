package com.google.android.location.util;

import android.util.Log;

/**
 * Tagged log calls of the location code, each message led by the calling thread's name.
 */
public final class LogUtil {
  private LogUtil() {}

  /** The name of the calling thread, which leads each message. */
  public static String logPrefix() {
    return Thread.currentThread().getName();
  }

  private static String format(String message) {
    // Example: on the main thread, "saved" is logged as "main: saved".
    return logPrefix() + ": " + message;
  }

  public static void verbose(String tag, String message) {
    Log.v(tag, format(message));
  }

  public static void debug(String tag, String message) {
    Log.d(tag, format(message));
  }

  public static void log(String tag, String message) {
    // Same as debug.
    debug(tag, message);
  }

  public static void info(String tag, String message) {
    Log.i(tag, format(message));
  }

  public static void info(String tag, String message, Throwable t) {
    Log.i(tag, format(message), t);
  }

  public static void warn(String tag, String message) {
    Log.w(tag, format(message));
  }

  public static void warn(String tag, String message, Throwable t) {
    Log.w(tag, format(message), t);
  }

  public static void error(String tag, String message) {
    Log.e(tag, format(message));
  }

  public static void error(String tag, String message, Throwable t) {
    Log.e(tag, format(message), t);
  }

  /**
   * Same as error.
   */
  public static void e(String tag, String message) {
    error(tag, message);
  }
}
