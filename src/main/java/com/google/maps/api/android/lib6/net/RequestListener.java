package com.google.maps.api.android.lib6.net;

/**
 * Hears from the engine's request dispatcher (Metadata): each request that completed or failed,
 * network errors, and the dispatcher going active and idle. Implemented by the cache's TileCache,
 * ParameterLoadListener, which agree on this shape.
 */
public interface RequestListener {
  void onRequestFailed(Request request);

  void onRequestComplete(Request request);

  void onNetworkError(int expected, boolean interrupted, String summary);

  void onActive();

  void onIdle();
}
