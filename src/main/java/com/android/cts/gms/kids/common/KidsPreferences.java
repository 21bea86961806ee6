/*
 * Thin setters and getters over the default SharedPreferences of the application context, one
 * fixed key per value. Writes use apply(), which updates the in-memory values at once and saves
 * them to disk in the background.
 */
package com.android.cts.gms.kids.common;

import android.preference.PreferenceManager;

/**
 * Manager class which handles the shared preferences.
 */
public final class KidsPreferences {

  public static void setDeviceTimeAtElapsedZero(long timeAtZero) {
    PreferenceManager.getDefaultSharedPreferences(KidsComponents.getContext()).edit()
        .putLong("pref_kids_device_time_at_elapsed_time_zero", timeAtZero)
        .apply();
  }

  /**
   * KidsClock.getClockSkew reads this same key, with a default of 0 when it has never been set.
   */
  public static void setClockSkew(long clockSkew) {
    PreferenceManager.getDefaultSharedPreferences(KidsComponents.getContext()).edit()
        .putLong("pref_kids_device_clock_skew", clockSkew)
        .apply();
  }

  public static void setAccountName(String accountName) {
    PreferenceManager.getDefaultSharedPreferences(KidsComponents.getContext()).edit()
        .putString("pref_kids_account_name_", accountName)
        .apply();
  }

  /**
   * Returns null until setAccountName has stored a value.
   */
  public static String getAccountName() {
    return PreferenceManager.getDefaultSharedPreferences(KidsComponents.getContext())
        .getString("pref_kids_account_name_", null);
  }

  /**
   * Returns -1 when no int is stored under the given key.
   */
  public static int getIntPreference(String tag) {
    return PreferenceManager.getDefaultSharedPreferences(KidsComponents.getContext())
        .getInt(tag, -1);
  }

  public static void setWelcomeShown(boolean shown) {
    PreferenceManager.getDefaultSharedPreferences(KidsComponents.getContext()).edit()
        .putBoolean("pref_is_welcome_activity_shown", shown)
        .apply();
  }

}
