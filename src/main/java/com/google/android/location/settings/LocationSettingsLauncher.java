/*
 * Opens the services framework's Google location settings screen when it exists and GMS location
 * settings are not used, and returns whether it launched anything.
 */
package com.google.android.location.settings;

import android.content.Intent;

import com.android.cts.gms.common.util.LocationSettingsUtils;

public final class LocationSettingsLauncher {
  public static boolean startSettingsIfNeeded(android.support.v7.app.d_2 activity) {
    if (LocationSettingsUtils.hasGsfLocationSettings(activity) && !LocationSettingsUtils.usesGmsLocationSettings(activity)) {
      Intent googleLocationSettings = new Intent("com.google.android.gsf.GOOGLE_LOCATION_SETTINGS");
      // The result comes back to the activity's onActivityResult with request code 137.
      activity.startActivityForResult(googleLocationSettings, 137);
      return true;
    }
    return false;
  }
}
