package com.google.maps.api.android.lib6.bitmaps;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs an action later on the main thread, once however often it is asked before it runs
 * (MapViewImpl restores its overlay focus this way after a rescheduling).
 */
public final class DeferredAction implements Runnable {
  private final Runnable action;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private boolean pending;

  public DeferredAction(Runnable action) {
    this.action = action;
  }

  /** Schedules the action unless it is already waiting to run. */
  public synchronized void flush() {
    if (!pending) {
      pending = true;
      handler.post(this);
    }
  }

  @Override public void run() {
    synchronized (this) {
      pending = false;
    }
    action.run();
  }
}
