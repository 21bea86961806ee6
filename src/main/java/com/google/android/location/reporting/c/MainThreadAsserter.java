package com.google.android.location.reporting.c;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;

/**
 * Tells whether location reporting runs on this device (not on a watch), and keeps blocking
 * calls off the main thread.
 */
public final class MainThreadAsserter {
  private MainThreadAsserter() {}

  public static boolean isSupported(Context context) {
    // Watches report FEATURE_WATCH and are not supported.
    return !context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WATCH);
  }

  /** Throws when called on the main thread. */
  public static void check() {
    // A thread without a looper has null here, which is never the main looper, so it passes.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      throw new IllegalStateException("Must not be called on the main thread");
    }
  }
}
