/*
 * Watches the request handler while parameters load. It pauses a ready handler on construction and
 * resumes it when a SyncException request completes or loading gives up. Giving up takes effect
 * only while no zoom tables are loaded; it then runs the callback and wakes threads waiting in
 * ParameterManager.awaitParams.
 */
package com.google.maps.api.android.lib6.gmm6.params;

import com.google.maps.api.android.lib6.net.Metadata;
import com.google.maps.api.android.lib6.net.Request;
import com.google.maps.api.android.lib6.net.RequestListener;

final class ParameterLoadListener implements RequestListener {
  private final Metadata handler;
  private final boolean ready;
  private final Runnable onDone;

  public ParameterLoadListener(Metadata handler, Runnable onDone) {
    this.handler = handler;
    this.onDone = onDone;
    // Records whether the handler was ready, so that only a handler this listener paused is
    // resumed later.
    this.ready = handler.isReady();
    if (ready) {
      handler.pause();
    }
  }

  /**
   * Stops waiting for zoom tables when none have been loaded.
   */
  private void finish() {
    if (ParameterManager.params == null) {
      // No parameters available. We'll just run on defaults.
      handler.removeListener(this);
      if (ready) {
        handler.resume();
      }
      if (onDone != null) {
        onDone.run();
      }
      synchronized (ParameterManager.class) {
        ParameterManager.done = true;
        ParameterManager.class.notifyAll();
      }
    }
  }

  // RequestListener

  /**
   * @see RequestListener#onRequestFailed(Request)
   */
  @Override
  public void onRequestFailed(Request req) {
    if (req.getRequestType() == SyncException.TYPE) {
      finish();
    }
  }


  /**
   * @see RequestListener#onRequestComplete(Request)
   */
  @Override
  public void onRequestComplete(Request req) {
    if (req instanceof SyncException) {
      handler.removeListener(this);
      if (ready) {
        handler.resume();
      }
    }
  }

  /**
   * @see RequestListener#onNetworkError(int,boolean,String)
   */
  @Override
  public void onNetworkError(int expected, boolean interrupted, String summary) {
    // Any network error gives up except one that has expected 3 and was interrupted; expected 3
    // with interrupted false still gives up.
    if (!(expected == 3 && interrupted)) {
      finish();
    }
  }

  /**
   * @see RequestListener#onActive()
   */
  @Override
  public void onActive() {
  }

  /**
   * @see RequestListener#onIdle()
   */
  @Override
  public void onIdle() {
  }
}
