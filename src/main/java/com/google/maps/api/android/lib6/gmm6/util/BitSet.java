package com.google.maps.api.android.lib6.gmm6.util;

/**
 * A set of feature flags handed to the tile converter (tilecache2.TileFetcher passes it on to
 * the vector tile renderable o.c.b.VectorTileRenderable, which skips the features whose type is
 * in it). Its one instance is the empty set (EMPTY), which skips none.
 */
public final class BitSet {
  public static final BitSet EMPTY = new BitSet();

  private BitSet() {
  }

  /** Whether features of the given type are drawn (not in the set): the empty set skips none. */
  public boolean allows(int type) {
    return true;
  }
}
