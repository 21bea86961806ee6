/*
 * Owns a named HandlerThread created on demand and delegates all posting to a HandlerWorkExecutor
 * bound to that thread's looper. Nothing works until start() succeeds: posting before then throws
 * IllegalStateException, while getLooper returns null and removeCallbacks does nothing.
 */
package com.google.android.contextmanager.common;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.android.cts.gms.common.internal.Preconditions;

/**
 * {@link WorkExecutor} that operates on a {@link HandlerThread}.
 */
public final class HandlerThreadExecutor implements WorkExecutor {

  private final String threadName;

  private HandlerThread thread;

  /**
   * Null until start(); whether it is set is what isRunning tests.
   */
  private WorkExecutor executor;

  public HandlerThreadExecutor(String threadName) {
    this.threadName = Preconditions.checkNotEmpty(threadName);
    this.thread = null;
    this.executor = null;
  }

  public final boolean start() {
    if (isRunning()) {
      // A second start leaves the running thread in place and reports false.
      return false;
    }
    this.thread = new HandlerThread(this.threadName);
    // The thread must be started first, since a HandlerThread's getLooper returns null for a
    // thread that has not started.
    this.thread.start();
    this.executor = new HandlerWorkExecutor(this.thread.getLooper());
    return true;
  }

  @Override
  public final void post(Runnable runnable, WorkInfo work) {
    checkRunning();
    this.executor.post(runnable, work);
  }

  @Override
  public final void postDelayed(Runnable runnable, long delay, WorkInfo work) {
    checkRunning();
    this.executor.postDelayed(runnable, delay, work);
  }

  @Override
  public final Looper getLooper() {
    return isRunning() ? this.executor.getLooper() : null;
  }

  @Override
  public final Handler getHandler() {
    return this.executor.getHandler();
  }

  @Override
  public final void removeCallbacks(Runnable runnable) {
    if (isRunning()) {
      this.executor.removeCallbacks(runnable);
    }
  }

  public final boolean isRunning() {
    return this.executor != null;
  }

  private void checkRunning() {
    if (!isRunning()) {
      throw new IllegalStateException("Internal thread " + this.threadName + " is not running.");
    }
  }
}
