package com.android.cts.gms.droidguard;

import java.util.Map;

/**
 * An open DroidGuard handle: renders results for the given parameters until released.
 */
public interface DroidGuardClient {
  String render(Map params);

  void release();

  /** Releases the handle (the name some callers use). */
  default void close() {
    // Closing does nothing beyond release.
    release();
  }
}
