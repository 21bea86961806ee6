package com.google.maps.api.android.lib6.base;

import com.android.cts.gms.common.internal.Preconditions;

/** The engine's thread checks (a blocking request must not wait on main). */
public final class ThreadUtil {
  private ThreadUtil() {
  }

  /** Throws when called on the main thread. */
  public static void assertNotOnMain() {
    Preconditions.checkNotMainThread("Must not be called on the main thread");
  }
}
