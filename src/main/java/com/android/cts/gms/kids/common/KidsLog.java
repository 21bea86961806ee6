/*
 * Logging front end for the kids code, in which every message goes out under the single "Kids"
 * tag. The caller's tag is folded into the text as a "[tag] " prefix. Verbose and debug output
 * goes straight to android.util.Log, gated by the debuggable constant or by the "Kids" tag being
 * loggable at that level. Other levels go through the shared Logger2 instance, gated by its own
 * isLoggable check.
 */
package com.android.cts.gms.kids.common;

import android.util.Log;

import com.android.cts.gms.common.internal.Logger2;

import java.util.Locale;

/**
 * KidsLog wraps android.util.Log, formatting messages automatically by their tag and
 * bumping certain warning and error messages to be always loggable.
 */
public final class KidsLog {
  private static final boolean debuggable = "7.0.97 (1791429-000)".contains("eng");
  private static final Logger2 logger = new Logger2("Kids");

  /**
   * Formats only when arguments are given, so a message with a literal '%' and no args is left
   * untouched. For example, ("CommonUtils", "Enabled : %s", X) gives "[CommonUtils] Enabled : X",
   * and a null tag adds no prefix.
   */
  private static String formatMessage(String tag, String message, Object... args) {

    if (args.length != 0) {
      // Locale.US keeps number formatting the same whatever the device locale is.
      message = String.format(Locale.US, message, args);
    }
    if (tag != null) {
      message = "[" + tag + "] " + message;
    }
    return message;
  }

  private static boolean isLoggable(int level) {
    // Either condition is enough, and the level is checked against the fixed "Kids" tag rather
    // than the caller's tag.
    return debuggable || Log.isLoggable("Kids", level);
  }

  public static void verbose(String tag, String message, Object... args) {
    if (isLoggable(Log.VERBOSE)) {
      Log.v("Kids", formatMessage(tag, message, args));
    }
  }

  public static void verbose(String tag, Throwable throwable, String message, Object... args) {
    if (isLoggable(Log.VERBOSE)) {
      Log.v("Kids", formatMessage(tag, message, args), throwable);
    }
  }

  public static void debug(String tag, String message, Object... args) {
    if (isLoggable(Log.DEBUG)) {
      Log.d("Kids", formatMessage(tag, message, args));
    }
  }

  public static void info(String tag, String message, Object... args) {
    if (logger.isLoggable(Log.INFO)) {
      logger.info("Kids", formatMessage(tag, message, args));
    }
  }

  public static void debug(String tag, Throwable throwable, String message, Object... args) {
    if (logger.isLoggable(Log.INFO)) {
      logger.info("Kids", formatMessage(tag, message, args), throwable);
    }
  }

  public static void warning(String tag, String message, Object... args) {
    if (logger.isLoggable(Log.WARN)) {
      logger.warn("Kids", formatMessage(tag, message, args));
    }
  }

  public static void info(String tag, Throwable throwable, String message, Object... args) {
    if (logger.isLoggable(Log.WARN)) {
      logger.warn("Kids", formatMessage(tag, message, args), throwable);
    }
  }

  public static void error(String tag, String message, Object... args) {
    if (logger.isLoggable(Log.ERROR)) {
      logger.error("Kids", formatMessage(tag, message, args));
    }
  }

  public static void warning(String tag, Throwable throwable, String message, Object... args) {
    if (logger.isLoggable(Log.ERROR)) {
      logger.error("Kids", formatMessage(tag, message, args), throwable);
    }
  }

  public static void trace(String tag, String message, Object... args) {
    if (logger.isLoggable(Log.INFO)) {
      formatMessage(tag, message, args);
      logger.isLoggable(Log.INFO);
    }
  }

  public static void traceAlt(String tag, String message, Object... args) {
    if (logger.isLoggable(Log.INFO)) {
      formatMessage(tag, message, args);
      logger.isLoggable(Log.INFO);
    }
  }

}
