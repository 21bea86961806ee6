package com.google.android.location.fused;

import android.util.Log;

/**
 * Log calls of the fused location provider, under its tag; log takes a format and its arguments.
 */
public final class FlpLog {
  private static final String TAG = "GCoreFlp";

  private FlpLog() {}

  public static void log(String format, Object... args) {
    // With no arguments the format is logged as it is, so a '%' in a plain message cannot throw.
    Log.d(TAG, args.length == 0 ? format : String.format(format, args));
  }

  public static void debug(String format, Object... args) {
    // This logs at debug level, the same as log.
    log(format, args);
  }

  public static void w(String format, Object... args) {
    Log.w(TAG, args.length == 0 ? format : String.format(format, args));
  }
}
