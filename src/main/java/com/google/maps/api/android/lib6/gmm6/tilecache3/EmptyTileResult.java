package com.google.maps.api.android.lib6.gmm6.tilecache3;

/**
 * The indoor store's registry of feature keys drawn with a building level rather than on the
 * ground (ExtrudedPolygonLayer asks it whether a feature is one). Written from its callers.
 */
public interface EmptyTileResult {
  boolean contains(Object key);
}
