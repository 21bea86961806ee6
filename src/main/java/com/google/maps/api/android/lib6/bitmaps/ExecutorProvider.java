package com.google.maps.api.android.lib6.bitmaps;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * The executor the map views hand to their overlay view (BitmapOverlayView), which runs a
 * snapshot's callback on it. The app's callbacks run on the main thread.
 */
public final class ExecutorProvider {
  private static Executor executor;

  private ExecutorProvider() {
  }

  public static synchronized Executor get() {
    if (executor == null) {
      final Handler handler = new Handler(Looper.getMainLooper());
      executor = new Executor() {
        @Override public void execute(Runnable command) {
          handler.post(command);
        }
      };
    }
    return executor;
  }
}
