package com.google.android.contextmanager.common;

import android.os.Handler;
import android.os.Looper;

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
    this.handler.post(new AttributedRunnable(runnable, work));
  }

  @Override
  public final void postDelayed(Runnable runnable, long delay, WorkInfo work) {
    this.handler.postDelayed(new AttributedRunnable(runnable, work), delay);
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
    // Removes only posts whose queued Runnable matches this argument; what was queued here are the
    // AttributedRunnable wrappers.
    this.handler.removeCallbacks(runnable);
  }
}
