package com.google.android.location.copresence.stub;

/**
 * As of now, this class performs a no-op.
 */
public final class SyncGate {
  /**
   * All four methods have empty bodies, so they hold the class monitor only briefly and nothing is
   * acquired or released.
   */
  public static synchronized void acquireLock() {

  }

  public static synchronized void releaseLock() {

  }

  public static synchronized void acquireWakeLock() {

  }

  public static synchronized void releaseWakeLock() {

  }
}
