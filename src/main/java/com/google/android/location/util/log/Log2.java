package com.google.android.location.util.log;

import android.util.Log;

/**
 * Tagged log calls of the location code, written to the platform log.
 */
public final class Log2 {
  private Log2() {}

  public static void verbose(String tag, String message) {
    Log.v(tag, message);
  }

  /**
   * d, debug and log all write at debug level; unlike LogUtil, no thread name is added.
   */
  public static void d(String tag, String message) {
    Log.d(tag, message);
  }

  public static void debug(String tag, String message) {
    Log.d(tag, message);
  }

  public static void log(String tag, String message) {
    Log.d(tag, message);
  }

  public static void info(String tag, String message) {
    Log.i(tag, message);
  }

  public static void warn(String tag, String message) {
    Log.w(tag, message);
  }

  public static void error(String tag, String message) {
    Log.e(tag, message);
  }

  public static void error(String tag, String message, Throwable t) {
    Log.e(tag, message, t);
  }
}
