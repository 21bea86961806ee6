package com.google.maps.api.android.lib6.bitmaps;

/**
 * Checks that a marker is read on the thread that made it, the map's thread (MarkerController
 * verifies it while rebuilding a marker's node).
 */
public final class ThreadGuard {
  private final Thread owner = Thread.currentThread();

  public void verify() {
    if (Thread.currentThread() != owner) {
      throw new IllegalStateException("Not on the map's thread");
    }
  }
}
