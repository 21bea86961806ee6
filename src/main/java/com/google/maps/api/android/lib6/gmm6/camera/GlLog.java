package com.google.maps.api.android.lib6.gmm6.camera;

import android.util.Log;

/**
 * Logs a failed EGL call with its error code instead of throwing, so teardown goes on. Used by
 * DefaultContextFactory.
 */
final class GlLog {
  private static final String TAG = "GLThread";

  private GlLog() {
  }

  static void logError(String function, int error) {
    Log.w(TAG, function + " failed: EGL error 0x" + Integer.toHexString(error));
  }
}
