package com.android.cts.gms.wifi.gatherer2.util;

import android.util.Log;

import com.android.cts.gms.wifi.gatherer2.config.GatherFlags;
import com.google.android.c.b.a_2;

/**
 * Log method wrappers that prefix the provided tag with "G2.".
 */
public final class Gatherer2Log {

  /**
   * Logs info with the given format {@code args}.
   */
  public static void logInfo(String tag, String message, Object... args) {
    // Every tag is prefixed, so a tag "Retry" is logged as "G2.Retry".
    a_2.b("G2." + tag, message, args);
  }

  /**
   * Logs verbose information with the given format {@code args}.
   */
  public static void logVerbose(String tag, String message, Object... args) {
    a_2.c("G2." + tag, message, args);
  }

  /**
   * Logs debug information with the given format {@code args}.
   */
  public static void logDebug(String tag, String message, Object... args) {
    a_2.a("G2." + tag, message, args);
  }

  /**
   * Logs errors with the given format {@code args}.
   */
  public static void logError(String tag, String message, Object... args) {
    a_2.d("G2." + tag, message, args);
  }

  /**
   * Logs warnings with the given format {@code args}.
   */
  public static void logWarning(String tag, String message, Object... args) {
    a_2.e("G2." + tag, message, args);
  }

  /**
   * Logs a throwable with an information message and the given format {@code args}.
   */
  public static void logInfo(String tag, Throwable throwable, String message, Object... args) {
    // Same level as the plain info overload, with the throwable passed through for its stack
    // trace.
    a_2.b("G2." + tag, throwable, message, args);
  }

  /**
   * Converts the given object to a string for logging.
   */
  public static String toLogString(Object object) {
    // The redaction flag is read on every call, so a flag change applies to the next logged
    // object.
    boolean redactSensitiveData = !GatherFlags.ENABLE_SENSITIVE_LOGGING.get();
    return a_2.a(object, redactSensitiveData);
  }

  /**
   * Returns true if verbose logging is enabled for the prefixed tag.
   */
  public static boolean isLoggable(String tag) {
    // Uses the prefixed tag, so callers must pass the same unprefixed tag they log with.
    return Log.isLoggable("G2." + tag, Log.VERBOSE);
  }
}
