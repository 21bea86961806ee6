/*
 * Runs the wrapped task and then releases the wake lock taken by post, even when the task throws.
 */
package com.google.android.location.util;

final class WakeLockRunnable implements Runnable {
  final WakeLockHandler parent;
  final Runnable runnable;

  WakeLockRunnable(WakeLockHandler parent, Runnable delegate) {
    this.parent = parent;
    runnable = delegate;
  }

  @Override public final void run() {
    try {
      runnable.run();
    } finally {
      parent.wakeLock.release();
    }
  }

}
