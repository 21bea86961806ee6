package com.google.maps.api.android.lib6.gmm6.overlay;

import android.os.Handler;
import android.os.RemoteException;

import com.android.cts.gms.maps.internal.OnMapLoadedCallback;
import com.android.cts.gms.maps.model.RemoteRuntimeException;
import com.google.maps.api.android.lib6.bitmaps.DeferredListener;
import com.google.maps.api.android.lib6.gmm6.camera.TapHandler;
import com.android.cts.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * Dispatches pending load callbacks on the given handler once the
 * render state allows it.
 */
public final class DeferredCallback extends TapHandler implements DeferredListener, Runnable {
  static {
    DeferredListener.class.getSimpleName();
  }

  private final Handler handler;
  private OnMapLoadedCallback pendingFirst;
  private OnMapLoadedCallback pendingSecond;
  private boolean started = false;
  private boolean stopped = false;
  private boolean resumed = false;
  private boolean scheduled = false;
  private boolean visible = false;

  private DeferredCallback(Handler handler) {
    Preconditions.checkNotNull(handler, "Handler is null");
    this.handler = handler;
  }

  public static DeferredCallback create(RenderHost glv,
      Handler owner) {
    DeferredCallback dispatcher = new DeferredCallback(owner);
    glv.setMapListener(dispatcher);
    return dispatcher;
  }

  /**
   * Used to determine if callbacks may be dispatched now.
   */
  private synchronized boolean isReady() {
    // Callbacks go out only while visible and with no start, stop, resume or scheduled state
    // pending.
    return !started && !stopped && !resumed && !scheduled && visible;
  }

  public synchronized void setStarted() {
    this.started = true;
  }

  /**
   * Sets the first pending callback and dispatches it right away if
   * the state is ready.
   */
  @Override
  public void onFirst(OnMapLoadedCallback first) {
    synchronized (this) {
      // Stored under the lock; if ready, it is run at once on the caller's thread.
      pendingFirst = first;
    }
    if (isReady()) {
      run();
    }
  }

  /**
   * Posts the dispatch if the state is ready and a callback is pending.
   */
  @Override
  protected synchronized boolean onUpdate(boolean visible) {
    // A frame update clears the scheduled flag set by onPause.
    scheduled = false;
    this.visible = visible;
    if (isReady() &&
        (pendingFirst != null || pendingSecond != null)) {
      // Posted only when something is pending, so an idle update posts nothing.
      handler.post(this);
    }
    // Always false.
    return false;
  }

  @Override
  public synchronized void onStop() {
    started = false;
    stopped = true;
  }

  /**
   * Sets the second pending callback and dispatches it right away if
   * the state is ready.
   */
  @Override
  public void onSecond(OnMapLoadedCallback second) {
    synchronized (this) {
      pendingSecond = second;
    }
    if (isReady()) {
      run();
    }
  }

  @Override
  public synchronized void onResume() {
    stopped = false;
    resumed = true;
  }

  @Override
  protected synchronized void onPause() {
    resumed = false;
    scheduled = true;
  }

  @Override
  public void run() {
    final List<OnMapLoadedCallback> dispatchQueue
        = new ArrayList<OnMapLoadedCallback>();
    // Updates the dispatch queue.
    synchronized (this) {
      if (pendingFirst != null) {
        dispatchQueue.add(pendingFirst);
        pendingFirst = null;
      }
      if (pendingSecond != null) {
        dispatchQueue.add(pendingSecond);
        pendingSecond = null;
      }
    }
    // Dispatches callbacks.
    for (OnMapLoadedCallback callback : dispatchQueue) {
      try {
        callback.onMapLoaded();
      } catch (RemoteException ex) {
        throw new RemoteRuntimeException(ex);
      }
    }
  }
}
