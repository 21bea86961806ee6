package com.google.maps.api.android.lib6.base;

import android.util.Log;

/**
 * The engine's log of user map interactions: an event type, an action code and the event's text
 * (ZoomLogger logs zoom changes as type 104, action "v", "|z=LEVEL|"). The server these events
 * would be sent to is absent, so they go to the device log.
 */
public final class Logger {
  private static final String TAG = "MapsEvents";

  private Logger() {
  }

  public static void log(int type, String action, String text) {
    Log.v(TAG, type + " " + action + " " + text);
  }
}
