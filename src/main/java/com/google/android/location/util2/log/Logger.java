package com.google.android.location.util2.log;

import com.google.android.location.util.log.Log2;

/**
 * The network location caches' log, under the names they call: the location code's log (Log2).
 */
public final class Logger {
  private Logger() {}

  /**
   * Plain messages go to Log2.log, while the overload with a throwable always logs an error.
   */
  public static void log(String tag, String message) {
    Log2.log(tag, message);
  }

  public static void log(String tag, String message, Throwable t) {
    Log2.error(tag, message, t);
  }

  public static void warn(String tag, String message) {
    Log2.warn(tag, message);
  }
}
