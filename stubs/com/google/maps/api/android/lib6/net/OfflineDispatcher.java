package com.google.maps.api.android.lib6.net;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the engine's connection to the maps server, which is absent here (no file
 * gives the server's address or its wire format). It keeps the dispatcher's own state for real
 * (its listeners, paused or running) and tells its callers that the server cannot be reached: each
 * submitted request is told to every listener as failed, as a dispatcher does when a request
 * cannot be sent. Requests submitted in a batch (beginTransaction .. endTransaction) are told
 * when the batch ends. A blocking request is released once it has failed, so its caller stops
 * waiting.
 */
public final class OfflineDispatcher implements Metadata {
  private final List<RequestListener> listeners = new CopyOnWriteArrayList<>();
  private volatile boolean paused;
  private final List<Request> batch = new java.util.ArrayList<>();
  private int batchDepth;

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
    synchronized (batch) {
      if (batchDepth > 0) {
        batch.add(request);
        return;
      }
    }
    for (RequestListener listener : listeners) {
      listener.onRequestFailed(request);
    }
    if (request instanceof BaseRequest && ((BaseRequest) request).isBlocking()) {
      ((BaseRequest) request).release();
    }
  }

  @Override
  public void beginTransaction() {
    synchronized (batch) {
      batchDepth++;
    }
  }

  @Override
  public void endTransaction() {
    List<Request> sent;
    synchronized (batch) {
      if (batchDepth == 0 || --batchDepth > 0) {
        return;
      }
      sent = new java.util.ArrayList<>(batch);
      batch.clear();
    }
    for (Request request : sent) {
      submit(request);
    }
  }
}
