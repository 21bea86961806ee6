package com.google.maps.api.android.lib6.gmm6;

import android.util.Log;

/**
 * The engine's runtime switches and log for its worker threads. Its callers: TileRepository and
 * CacheCommitter log a thread priority they could not set; the repository opens its disk cache only
 * when the engine's disk caching is on. Nothing turns disk
 * caching off, so it is on.
 */
public final class GmmRuntime {
  private GmmRuntime() {
  }

  /** Whether the engine keeps its caches on disk. */
  public static boolean isEnabled() {
    return true;
  }

  /** Logs a message of a named engine thread as a warning. */
  public static void log(String tag, String message) {
    Log.w(tag, message);
  }
}
