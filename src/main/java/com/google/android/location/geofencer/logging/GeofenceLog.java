package com.google.android.location.geofencer.logging;

import android.util.Log;

/**
 * The geofencer's debug log, which the places key store also writes to. Used by PlacesKeyStore: on
 * when the "GeofenceLog" tag is loggable at debug level.
 */
public final class GeofenceLog {
  public static final boolean enabled = Log.isLoggable("GeofenceLog", Log.DEBUG);

  private GeofenceLog() {
  }

  public static void log(String tag, String message) {
    Log.d(tag, message);
  }
}
