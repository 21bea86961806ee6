package com.google.maps.api.android.lib6.net;

/**
 * The engine's request dispatcher: it takes the requests that the caches and the parameter loader
 * submit, sends them to the maps server and tells its listeners how each ended. Used by
 * ParameterManager, ParameterLoadListener, the caches: only the members they call.
 */
public interface Metadata {
  /** Whether the dispatcher is running (not paused). */
  boolean isReady();

  /** Whether the server cannot be reached at all, so no request can succeed. */
  boolean isUnavailable();

  void pause();

  void resume();

  void addListener(RequestListener listener);

  void removeListener(RequestListener listener);

  void submit(Request request);

  /** Starts a batch: requests submitted until endTransaction are sent together. */
  default void beginTransaction() {
  }

  /** Ends a batch and sends the requests submitted in it. */
  default void endTransaction() {
  }
}
