package com.google.maps.api.android.lib6.gmm6.util;

/**
 * A set of feature flags handed to the tile converter (tilecache2.TileFetcher passes it on to
 * label.anchor.TileFeatureLayer). Written from its callers, with only what they use: the empty set.
 */
public final class BitSet {
  public static final BitSet EMPTY = new BitSet();

  private BitSet() {
  }
}
