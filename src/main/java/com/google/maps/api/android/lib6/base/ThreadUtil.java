package com.google.maps.api.android.lib6.base;

import android.os.Looper;

/** The engine's thread checks. Written from its caller (a blocking request must not wait on main). */
public final class ThreadUtil {
  private ThreadUtil() {
  }

  /** Throws when called on the main thread. */
  public static void assertNotOnMain() {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      throw new IllegalStateException("Must not be called on the main thread");
    }
  }
}
