package com.google.android.location.places;

import com.google.android.location.cache.LocationCacheBundle;
import com.google.android.location.platform.Clock;

/**
 * The places' indoor model state that the indoor model's MASF replies fill: the cache bundle
 * (level selectors and levels by request id, MAC-to-cluster mappings) and the clock that stamps
 * the entries. Used by LevelSelectorCallback, MacClusterMappingCallback.
 */
final class PlacesModel {
    final LocationCacheBundle cacheBundle;
    final Clock clock;

    PlacesModel(LocationCacheBundle cacheBundle, Clock clock) {
        this.cacheBundle = cacheBundle;
        this.clock = clock;
    }
}
