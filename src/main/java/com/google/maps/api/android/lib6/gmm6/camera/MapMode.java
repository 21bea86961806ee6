package com.google.maps.api.android.lib6.gmm6.camera;

/**
 * How the map is drawn: none yet, the normal map, raster tiles only (satellite), terrain, hybrid
 * (satellite with roads) or at night. A render pass carries one; its index sizes per-mode tables.
 * Used by the map views' map-type switch, the sky and clear-colour layers, the renderables' sort
 * keys.
 */
public enum MapMode {
  NONE,
  NORMAL,
  RASTER_ONLY,
  TERRAIN,
  HYBRID,
  NIGHT;

  /** The greatest index of a mode. */
  public static final int MAX_INDEX = 5;

  public final int index = ordinal();
}
