package com.google.maps.api.android.lib6.common;

import android.util.Log;

/**
 * The engine's error log. Its caller: LazyBuildingBoundProvider logs a building bounds file it
 * could not read: the error goes to the device log under the caller's tag.
 */
public final class Logger {
  private Logger() {
  }

  public static void error(String tag, Throwable t) {
    Log.e(tag, t.toString(), t);
  }
}
