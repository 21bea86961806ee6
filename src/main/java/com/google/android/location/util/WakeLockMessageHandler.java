package com.google.android.location.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Internal implementation for WakeLockHandler.
 */

final class WakeLockMessageHandler extends Handler {

  final WakeLockHandler owner;
  final Handler delegate;

  /**
   * @param loop The loop to run messages on. Copied from parent.
   * @param handler Where to send the messages
   */
  WakeLockMessageHandler(WakeLockHandler parent, Looper loop, Handler handler) {
    super(loop);
    this.owner = parent;
    this.delegate = handler;
  }

  /**
   * Releases in finally so one wake lock count is dropped per message even if the delegate throws.
   */
  @Override public final void handleMessage(Message msg) {
    try {
      delegate.handleMessage(msg);
    } finally {
      owner.wakeLock.release();
    }
  }

}
