package com.google.maps.api.android.lib6.gmm6.tilecache3;

import com.google.maps.api.android.lib6.data.keys.TileKey;
import com.google.maps.api.android.lib6.gmm6.geometry.Camera;
import com.google.maps.api.android.lib6.gmm6.geometry.Registry;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The tree of building tiles that a bound snapshot holds (BoundSnapshot): the tiles known to hold
 * buildings inside the snapshot's bounds. The default snapshot's empty
 * tree, LazyBuildingBoundProvider's parse(Reader, Registry), getTiles(Camera) and hasTile(TileKey).
 * The building bounds text is read as one tile a line, "zoom x y" (a value chosen: no file fixes
 * the format); tiles wholly outside the bounds are left out.
 */
final class TileTree {
  private final Set<TileKey> tiles;

  TileTree() {
    this(new LinkedHashSet<TileKey>());
  }

  private TileTree(Set<TileKey> tiles) {
    this.tiles = tiles;
  }

  /** Reads the building tiles of a bounds file; a line that is not three numbers is an error. */
  static TileTree parse(Reader reader, Registry bounds) throws IOException {
    Set<TileKey> tiles = new LinkedHashSet<TileKey>();
    BufferedReader lines = new BufferedReader(reader);
    String line;
    while ((line = lines.readLine()) != null) {
      line = line.trim();
      if (line.isEmpty()) {
        continue;
      }
      String[] parts = line.split("\\s+");
      if (parts.length != 3) {
        throw new IOException("Bad building tile: " + line);
      }
      TileKey tile;
      try {
        tile = new TileKey(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]),
            Integer.parseInt(parts[2]));
      } catch (NumberFormatException e) {
        throw new IOException("Bad building tile: " + line, e);
      }
      if (bounds.box.intersects(tile.getBounds())) {
        tiles.add(tile);
      }
    }
    return new TileTree(tiles);
  }

  /** The building tiles that overlap the tile: those it holds and those that hold it. */
  Collection getTiles(Camera region) {
    ArrayList<TileKey> found = new ArrayList<TileKey>();
    for (TileKey tile : tiles) {
      int zoom = Math.min(tile.zoom, region.zoom);
      Camera a = tile.atZoom(zoom);
      Camera b = region.atZoom(zoom);
      if (a.x == b.x && a.y == b.y) {
        found.add(tile);
      }
    }
    return found;
  }

  boolean hasTile(TileKey key) {
    return tiles.contains(key);
  }
}
