/*
 * Common surface for running attributed work now or after a delay, cancelling it, and reaching the
 * underlying looper and handler.
 */
package com.google.android.contextmanager.common;

import android.os.Handler;
import android.os.Looper;

/**
 * Interface for handlers.
 */
public abstract interface WorkExecutor {

  public abstract void post(Runnable runnable, WorkInfo work);

  public abstract void postDelayed(Runnable runnable, long l, WorkInfo task);

  public abstract Looper getLooper();

  public abstract Handler getHandler();

  public abstract void removeCallbacks(Runnable runnable);
}
