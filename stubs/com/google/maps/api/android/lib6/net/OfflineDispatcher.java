package com.google.maps.api.android.lib6.net;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the engine's connection to the maps server, which is not rebuilt here (no file
 * gives the server's address or its wire format). It keeps the dispatcher's own state for real
 * (its listeners, paused or running) and tells its callers that the server cannot be reached: each
 * submitted request is told to every listener as failed, as a dispatcher does when a request
 * cannot be sent.
 */
public final class OfflineDispatcher implements Metadata {
  private final List<RequestListener> listeners = new CopyOnWriteArrayList<>();
  private volatile boolean paused;

  @Override
  public boolean isReady() {
    return !paused;
  }

  @Override
  public boolean isUnavailable() {
    return true;
  }

  @Override
  public void pause() {
    paused = true;
  }

  @Override
  public void resume() {
    paused = false;
  }

  @Override
  public void addListener(RequestListener listener) {
    listeners.add(listener);
  }

  @Override
  public void removeListener(RequestListener listener) {
    listeners.remove(listener);
  }

  @Override
  public void submit(Request request) {
    for (RequestListener listener : listeners) {
      listener.onRequestFailed(request);
    }
  }
}
