package com.google.maps.api.android.lib6.gmm6.camera;

import android.os.Process;

/**
 * The thread priorities of the engine's worker threads. The tile
 * repository's thread runs at the base priority, the cache committer's one step below it.
 */
public final class ThreadPriorities {
  private ThreadPriorities() {
  }

  /** The base priority of the engine's background workers. */
  public static int base() {
    return Process.THREAD_PRIORITY_BACKGROUND;
  }
}
