package com.google.maps.api.android.lib6.logging;

import android.util.Log;

/**
 * The maps engine's log of failures it recovers from. Its caller: MapTile logs a tile info block
 * that does not read, then goes on with the tile as it came.
 */
public final class Logs {
  private static final String TAG = "MapsEngine";

  private Logs() {
  }

  /** Logs a recovered failure as a warning with its cause. */
  public static void log(String message, Throwable cause) {
    Log.w(TAG, message, cause);
  }
}
