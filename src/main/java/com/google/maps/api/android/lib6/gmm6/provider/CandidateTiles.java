package com.google.maps.api.android.lib6.gmm6.provider;

import com.google.maps.api.android.lib6.gmm6.geometry.Camera;
import com.google.maps.api.android.lib6.gmm6.geometry.Point2;
import com.google.maps.api.android.lib6.gmm6.tile.TileProvider;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Collects the tiles a batch of requests is made of: the requested tiles and, level by level,
 * their parents as the provider gives them. Used by TileRequestQueue.
 */
public final class CandidateTiles {
  private CandidateTiles() {
  }

  /**
   * Adds the tiles, then their parents, then the parents' parents, to out, in that order: at most
   * maxLevels parent levels, and no parent once out holds limit tiles (the tiles themselves are
   * always added).
   */
  public static void collect(TileProvider provider, int maxLevels, Set<Camera> tiles,
      Point2 viewport, int limit, Set<Camera> out) {
    out.addAll(tiles);
    Set<Camera> level = tiles;
    for (int i = 0; i < maxLevels && out.size() < limit && !level.isEmpty(); i++) {
      LinkedHashSet<Camera> parents = new LinkedHashSet<>();
      for (Camera tile : level) {
        Camera parent = provider.getParentTile(tile, viewport);
        if (parent != null) {
          parents.add(parent);
        }
      }
      for (Camera parent : parents) {
        if (out.size() >= limit) {
          break;
        }
        out.add(parent);
      }
      level = parents;
    }
  }
}
