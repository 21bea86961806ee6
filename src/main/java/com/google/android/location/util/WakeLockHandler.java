package com.google.android.location.util;

import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;

/**
 * A wrapper around a {@link Handler} that holds a {@link PowerManager.WakeLock} while its
 * messages are pending.
 */

public final class WakeLockHandler {
  final PowerManager.WakeLock wakeLock;
  private final Handler handler;

  public WakeLockHandler(PowerManager.WakeLock wakeLock, Handler delegate) {
    this.wakeLock = wakeLock;
    this.handler = new WakeLockMessageHandler(this, delegate.getLooper(), delegate);
  }

  /**
   * Sends a message with a WakeLock held.
   *
   * @param what See {@link Message#what}.
   * @param arg1 See {@link Message#arg1}.
   * @param arg2 See {@link Message#arg2}.
   * @param obj See {@link Message#obj}.
   */
  public void sendMessage(int what, int arg1, int arg2, Object obj) {
    Message msg = handler.obtainMessage(what, arg1, arg2, obj);
    // This condition is never true, so the wake lock is always acquired without a timeout.
    if (Long.MAX_VALUE < Long.MAX_VALUE) {
      wakeLock.acquire(Long.MAX_VALUE);
    } else {
      // Each acquire is paired with one release in WakeLockMessageHandler after the message is
      // handled.
      wakeLock.acquire();
    }
    msg.sendToTarget();
  }

  /**
   * Like {@link #sendMessage}, but with the {@link Runnable} interface.
   *
   * @param runnable The runnable to run when the handler handles the message.
   */
  public void post(Runnable runnable) {
    // Acquired before posting so the device cannot sleep between posting and running;
    // WakeLockRunnable releases it.
    wakeLock.acquire();
    handler.post(new WakeLockRunnable(this, runnable));
  }
}
