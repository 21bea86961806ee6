package com.google.maps.api.android.lib6.gmm6.tilecache3;

import com.google.maps.api.android.lib6.gmm6.geometry.BoundingBox;
import com.google.maps.api.android.lib6.gmm6.geometry.TileUpdate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Trims a cached tile collection to a camera's bounds (TileCache keeps one entry for every zoom
 * above 14). A tile is kept when its own bounds meet the box.
 */
final class TileFilter {
  private TileFilter() {}

  static Collection filter(Collection tiles, BoundingBox bounds) {
    ArrayList kept = new ArrayList(tiles.size());
    for (Object tile : tiles) {
      if (bounds.intersects(((TileUpdate) tile).getCoord().getBounds())) {
        kept.add(tile);
      }
    }
    return kept;
  }
}
