/*
 * Static helpers that write formatted messages to the Android log under the fixed tag "Fitness"
 * and return the logger's result. Every level below wtf first checks Log.isLoggable for that tag
 * and level, so String.format runs only when the message will actually be written. When the level
 * is disabled, these helpers return 0.
 */
package com.android.cts.gms.fitness.logging;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.Log;

public final class FitnessLog {
  /**
   * The ternary puts String.format in the true branch only, so format arguments are never
   * formatted while verbose logging is off.
   */
  public static int logVerbose(String message, Object... args) {
    return Log.isLoggable("Fitness", Log.VERBOSE)
        ? Log.v("Fitness", String.format(message, args))
        : 0;
  }

  public static int logDebug(String message, Object... args) {
    if (Log.isLoggable("Fitness", Log.DEBUG)) {
      return Log.d("Fitness", String.format(message, args));
    }
    return 0;
  }

  /**
   * The *WithError variants pass the throwable as the third argument so its stack trace is logged
   * after the message.
   */
  public static int logDebugWithError(Throwable error, String message, Object... args) {
    if (Log.isLoggable("Fitness", Log.DEBUG)) {
      return Log.d("Fitness", String.format(message, args), error);
    }
    return 0;
  }

  public static int logInfo(String message, Object... args) {
    if (Log.isLoggable("Fitness", Log.INFO)) {
      return Log.i("Fitness", String.format(message, args));
    }
    return 0;
  }

  public static int logWarn(String message, Object... args) {
    if (Log.isLoggable("Fitness", Log.WARN)) {
      return Log.w("Fitness", String.format(message, args));
    }
    return 0;
  }

  public static int logWarnWithError(Throwable error, String message, Object... args) {
    if (Log.isLoggable("Fitness", Log.WARN)) {
      return Log.w("Fitness", String.format(message, args), error);
    }
    return 0;
  }

  public static int logError(String message, Object... args) {
    if (Log.isLoggable("Fitness", Log.ERROR)) {
      return Log.e("Fitness", String.format(message, args));
    }
    return 0;
  }

  public static int logErrorWithError(Throwable error, String message, Object... args) {
    if (Log.isLoggable("Fitness", Log.ERROR)) {
      return Log.e("Fitness", String.format(message, args), error);
    }
    return 0;
  }

  /**
   * Log.wtf exists from API level 8, hence the annotation. Unlike the other levels, wtf is not
   * gated by isLoggable.
   */
  @TargetApi(Build.VERSION_CODES.FROYO)
  public static int logWtf(String message, Object... args) {
    // A fresh Error is passed only to capture the caller's stack trace in the report; it is never
    // thrown.
    return Log.wtf("Fitness", String.format(message, args), new Error());
  }

  @TargetApi(Build.VERSION_CODES.FROYO)
  public static int logWtfWithError(Throwable error, String message, Object... args) {
    return Log.wtf("Fitness", String.format(message, args), error);
  }
}
