package com.google.maps.api.android.lib6.bitmaps;

import com.google.maps.api.android.lib6.net.Metadata;

/**
 * The store a map view reads its API configuration from (MapInitializer, MapViewImpl).
 * FetchTimestampListener keeps it, MapInitializer takes the engine's request
 * dispatcher from it to register that listener on, and has it fetch the map configuration again
 * when the last fetch is older than the server's interval, unless fetching is turned off.
 */
public interface ConfigStore {
  Metadata getMetadata();

  /** Whether the periodic fetch of the map configuration is turned off. */
  boolean isFetchDisabled();

  /** Fetches the map configuration from the maps server through the request dispatcher. */
  void fetch();
}
