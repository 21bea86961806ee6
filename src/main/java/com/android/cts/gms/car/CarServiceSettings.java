package com.android.cts.gms.car;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.PrintWriter;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** The car service's settings: the default shared preferences, which CarServiceSettingsActivity edits. */
public final class CarServiceSettings {
  /** Boolean keys that signed callers may write (car_demo_mode is stored as car_app_mode). */
  static final Set<String> BOOLEAN_KEYS = new HashSet<>(Arrays.asList(
      "car_logging", "car_disable_anr_monitoring"));

  /** String keys that signed callers may read and write. */
  static final Set<String> STRING_KEYS = new HashSet<>(Arrays.asList("car_app_mode"));

  final SharedPreferences prefs;
  /** Other name of prefs. */
  final SharedPreferences preferences;
  /**
   * Held here because SharedPreferences keeps its change listeners only weakly; without this
   * reference the listener could be collected.
   */
  private SharedPreferences.OnSharedPreferenceChangeListener listener;

  public CarServiceSettings(Context context) {
    this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
    this.preferences = prefs;
  }

  /** Replaces the change listener; null only removes the current one. */
  final synchronized void registerListener(SharedPreferences.OnSharedPreferenceChangeListener newListener) {
    // Removing the old listener first means at most one listener from this object is ever
    // registered.
    if (listener != null) {
      prefs.unregisterOnSharedPreferenceChangeListener(listener);
    }
    listener = newListener;
    if (newListener != null) {
      prefs.registerOnSharedPreferenceChangeListener(newListener);
    }
  }

  final boolean isLoggingEnabled() {
    return prefs.getBoolean("car_logging", false);
  }

  final void setConnectionCount(int count) {
    // apply writes asynchronously, and a failure to persist is not reported back.
    prefs.edit().putInt("car_connection_count", count).apply();
  }

  final void dump(PrintWriter writer) {
    // Prints every stored preference, whatever its type.
    writer.println("settings:" + prefs.getAll());
  }

  final boolean getBoolean(String key, boolean defValue) {
    // car_demo_mode has no boolean of its own. It is true only when car_app_mode is "Demo", which
    // defaults to "Release", so defValue is ignored for this key.
    if ("car_demo_mode".equals(key)) {
      return "Demo".equals(prefs.getString("car_app_mode", "Release"));
    }
    return prefs.getBoolean(key, defValue);
  }
}
