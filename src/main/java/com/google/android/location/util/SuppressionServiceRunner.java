package com.google.android.location.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Runs work against the dialog suppression store: the settings checker's flags, kept in this
 * program's preferences by package name. Used by PackageRemovedHandler and the settings checker
 * screen.
 */
public final class SuppressionServiceRunner {
  private SuppressionServiceRunner() {
  }

  public static void run(Context context, SuppressionServiceCallback callback) {
    final SharedPreferences flags =
        context.getSharedPreferences("location_settings_checker_suppression", Context.MODE_PRIVATE);
    callback.onServiceReady(new DialogSuppressionService() {
      @Override
      public void updateSuppressionFlag(boolean remove, String packageName) {
        if (remove) {
          flags.edit().remove(packageName).apply();
        } else {
          flags.edit().putBoolean(packageName, true).apply();
        }
      }

      @Override
      public boolean isSuppressed(String packageName) {
        return flags.getBoolean(packageName, false);
      }
    });
  }
}
