package com.google.android.contextmanager.event;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.contextmanager.common.WorkExecutor;
import com.google.android.contextmanager.common.WorkInfo;

/**
 * The context manager's own thread: operations and listener calls run here one at a time, each
 * holding the wake lock from posting until it has run.
 */
public final class EventHandler implements WorkExecutor {
  final Context context;
  private final WakeLockHandler handler;

  public EventHandler(Context context) {
    this.context = context;
    // One thread is started per instance and is never quit here, so all posted work runs in order
    // on it.
    HandlerThread thread = new HandlerThread("ContextManagerEventHandler");
    thread.start();
    this.handler = new WakeLockHandler(this, context, thread.getLooper());
  }

  @Override
  public final void post(Runnable runnable, WorkInfo work) {
    WakeLockHandler.postWork(handler, runnable, work);
  }

  /**
   * The delay is counted in uptimeMillis, which stops in deep sleep. The wake lock is taken by the
   * inner post only when the delay has passed.
   */
  @Override
  public final void postDelayed(Runnable runnable, long delayMillis, WorkInfo work) {
    // The runnable is the token, so removeCallbacks finds the delayed post.
    handler.postAtTime(() -> post(runnable, work), runnable, SystemClock.uptimeMillis() + delayMillis);
  }

  @Override
  public final Looper getLooper() {
    return handler.getLooper();
  }

  @Override
  public final Handler getHandler() {
    return handler;
  }

  @Override
  public final void removeCallbacks(Runnable runnable) {
    // Removes the delayed posts that used this runnable as their token.
    handler.removeCallbacksAndMessages(runnable);
  }

  public final boolean isOnEventHandlerThread() {
    // True only on the thread started in the constructor.
    return Looper.myLooper() == handler.getLooper();
  }
}
