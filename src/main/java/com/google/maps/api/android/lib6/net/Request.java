package com.google.maps.api.android.lib6.net;

/**
 * A request the engine's request dispatcher sends to the maps server. Its listeners tell requests
 * apart by their type number (ParameterLoadListener, the caches).
 */
public interface Request {
  int getRequestType();
}
