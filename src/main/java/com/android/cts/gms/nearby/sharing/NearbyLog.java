/*
 * Wrappers over android.util.Log under the fixed tag "NearbySharing". Each checks isLoggable
 * first, so String.format runs only when that level is enabled.
 */
package com.android.cts.gms.nearby.sharing;

import android.util.Log;

/**
 * Simple logging class.
 *
 */
public final class NearbyLog {
    public static void logInfo(String message, Object... args) {
      if (Log.isLoggable("NearbySharing", Log.INFO)) {
        // Every message goes through String.format, even with no arguments, so the message text is
        // always treated as a format pattern.
        Log.i("NearbySharing", String.format(message, args));
      }
    }

    public static void logWarning(String message, Object... args) {
      if (Log.isLoggable("NearbySharing", Log.WARN)) {
        Log.w("NearbySharing", String.format(message, args));
      }
    }

    public static void logError(String message, Object... args) {
      if (Log.isLoggable("NearbySharing", Log.ERROR)) {
        Log.e("NearbySharing", String.format(message, args));
      }
    }
  }
