package com.google.android.location.copresence.stub;

/**
 * This class is a no-op.
 */
public final class ThreadHelper {
  /**
   * Both methods are empty; calling them in any order or count is harmless.
   */
  public static synchronized void startTracking() {
  }

  public static synchronized void stopTracking() {
  }
}
