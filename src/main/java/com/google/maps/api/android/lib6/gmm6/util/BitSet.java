package com.google.maps.api.android.lib6.gmm6.util;

/**
 * A set of feature flags handed to the tile converter (tilecache2.TileFetcher passes it on to
 * the vector tile renderable o.c.b.as, which skips the features whose type is
 * in it). Written from its callers, with only what they use: the empty set, which skips none.
 */
public final class BitSet {
  public static final BitSet EMPTY = new BitSet();

  /** The feature types to skip, one bit each. */
  private final long skipped;

  private BitSet() {
    this.skipped = 0L;
  }

  /** Whether features of the given type are drawn (not in the set). */
  public boolean allows(int type) {
    return type < 0 || type >= 64 || (skipped & (1L << type)) == 0;
  }
}
