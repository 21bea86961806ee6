package com.google.maps.api.android.lib6.net;

import android.util.Log;

/**
 * The engine's crash report: a worker thread that dies of an unexpected error reports it under a
 * tag naming the thread (LoggingThread) before the error goes on to the thread's uncaught handler.
 * The report goes to the device log.
 */
public final class CrashReporter {
  private static final String LOG_TAG = "MapsEngine";

  private CrashReporter() {
  }

  public static void report(String tag, Throwable t) {
    Log.e(LOG_TAG, tag, t);
  }
}
