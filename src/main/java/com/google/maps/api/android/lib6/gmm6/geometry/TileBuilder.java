package com.google.maps.api.android.lib6.gmm6.geometry;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Builds a tile's data from features made in code rather than read from tile bytes (a layer
 * store's answer, DashServerTileBatch): its key, its features (one layer each, in order), its
 * styles and when it goes stale. The tile's data keeps no style list of
 * its own, so the styles are not carried into it.
 */
public final class TileBuilder {
  public TileList tileList;
  public Camera coords;
  public Feature2[] features;
  /** Elapsed real time at which the tile goes stale, or -1 for never. */
  public long expiry = -1L;

  public TileUpdate build() {
    ArrayList layers = new ArrayList(features.length);
    for (Feature2 feature : features) {
      layers.add(new TileLayer(feature.getId(), feature, 0, 0));
    }
    return new TileData(coords, null, Collections.unmodifiableList(layers), 0L, expiry);
  }
}
