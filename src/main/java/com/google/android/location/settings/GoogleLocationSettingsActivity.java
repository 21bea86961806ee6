package com.google.android.location.settings;

import android.app.Activity;

import com.android.cts.gms.common.util.LocationSettingsUtils;
import com.google.android.location.reporting.config.ReportingConfig;

/**
 * The Google location settings screen (action
 * com.android.cts.gms.location.settings.GOOGLE_LOCATION_SETTINGS). The screen itself is not in
 * the program; this holds the one member its callers use. Used by ReportingConfigTask.
 */
public final class GoogleLocationSettingsActivity {
  private GoogleLocationSettingsActivity() {
  }

  /**
   * Whether a settings list shows the item that opens this screen: the program declares the
   * screen, and the device has an account whose reporting it would set.
   */
  static boolean shouldShowSettings(Activity activity, ReportingConfig config) {
    return LocationSettingsUtils.usesGmsLocationSettings(activity)
        && !config.accountConfigs.isEmpty();
  }
}
