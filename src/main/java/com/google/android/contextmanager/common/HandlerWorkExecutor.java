package com.google.android.contextmanager.common;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * {@link WorkExecutor} that operates on a {@link Handler}.
 */
public final class HandlerWorkExecutor implements WorkExecutor {
  private final Handler handler;

  public HandlerWorkExecutor(Looper looper) {
    this.handler = new Handler(looper);
  }

  @Override
  public final void post(Runnable runnable, WorkInfo work) {
    // The runnable is wrapped so that its run time is measured and recorded against work.
    this.handler.postAtTime(new AttributedRunnable(runnable, work), runnable, SystemClock.uptimeMillis());
  }

  @Override
  public final void postDelayed(Runnable runnable, long delay, WorkInfo work) {
    this.handler.postAtTime(new AttributedRunnable(runnable, work), runnable,
        SystemClock.uptimeMillis() + delay);
  }

  @Override
  public final Looper getLooper() {
    return this.handler.getLooper();
  }

  @Override
  public final Handler getHandler() {
    return this.handler;
  }

  @Override
  public final void removeCallbacks(Runnable runnable) {
    // What was queued here are the AttributedRunnable wrappers, posted with the runnable as their
    // token.
    this.handler.removeCallbacksAndMessages(runnable);
  }
}
