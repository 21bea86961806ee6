package com.android.cts.gms.common.util;

import android.content.Context;
import android.content.Intent;

/**
 * Which screen holds the device's Google location settings: the older Google services framework's
 * or this program's own.
 */
public final class LocationSettingsUtils {
  private LocationSettingsUtils() {
  }

  /** Whether the services framework's Google location settings screen is on the device. */
  public static boolean hasGsfLocationSettings(Context context) {
    // Flags 0 also count activities outside CATEGORY_DEFAULT, unlike IntentUtils.canResolveIntent.
    return context.getPackageManager().resolveActivity(
        new Intent("com.google.android.gsf.GOOGLE_LOCATION_SETTINGS"), 0) != null;
  }

  /** Whether this program declares its own Google location settings screen. */
  public static boolean usesGmsLocationSettings(Context context) {
    // setPackage limits the match to this program, so another app declaring the same action does
    // not count.
    return context.getPackageManager().resolveActivity(
        new Intent("com.android.cts.gms.location.settings.GOOGLE_LOCATION_SETTINGS")
            .setPackage(context.getPackageName()), 0) != null;
  }
}
