package com.google.maps.api.android.lib6.bitmaps;

import com.google.maps.api.android.lib6.net.Metadata;

/**
 * The store a map view reads its API configuration from (MapInitializer, MapViewImpl). Written
 * from its callers: FetchTimestampListener keeps it, MapInitializer takes the engine's request
 * dispatcher from it to register that listener on.
 */
public interface ConfigStore {
  Metadata getMetadata();
}
