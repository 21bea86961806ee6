package com.google.android.location.reporting.c;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Tells whether location reporting runs on this device: not on a watch.
 */
public final class MainThreadAsserter {
  private MainThreadAsserter() {}

  public static boolean isSupported(Context context) {
    return !context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WATCH);
  }
}
