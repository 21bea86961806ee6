package com.google.android.location.os.real;

import java.util.concurrent.CountDownLatch;

/**
 * The location engine's platform on this device.
 */
public final class StateNames {
  /** Waits for the latch to open; an interrupt does not end the wait but is kept for the caller. */
  static void awaitLatch(CountDownLatch latch) {
    boolean interrupted = false;
    while (true) {
      try {
        latch.await();
        break;
      } catch (InterruptedException e) {
        interrupted = true;
      }
    }
    if (interrupted) {
      Thread.currentThread().interrupt();
    }
  }
}
