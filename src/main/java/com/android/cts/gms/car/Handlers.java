package com.android.cts.gms.car;

import android.os.Handler;
import android.os.Looper;

/** Posts work to a looper's thread (the main looper unless one is named). */
final class Handlers {
  private Handlers() {}

  static void post(Looper looper, Runnable task) {
    // A new Handler is made on each call; the task runs on the looper's thread.
    new Handler(looper).post(task);
  }

  static void postDelayed(Runnable task, long delayMs) {
    // Always the main thread, whichever thread posts.
    new Handler(Looper.getMainLooper()).postDelayed(task, delayMs);
  }
}
