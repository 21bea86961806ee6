package com.google.maps.api.android.lib6.gmm6.geometry;

/**
 * What a tile's features are read with: the tile (its lines' vertices are placed from its
 * origin), the tile's format (11 for vector tiles, 10 for the older labels), its style table (format
 * 11) or style list and string table (other formats). The readers name the
 * tile as context or geometryEncoding and the format as format, version or tileType.
 */
public final class ReadOptions {
  public final Camera context;
  public final Camera geometryEncoding;
  public final int format;
  public final int version;
  public final int tileType;
  public final StyleTable styles;
  public final TileList tiles;
  public final String[] strings;

  public ReadOptions(Camera tile, int format, StyleTable styles, TileList tiles, String[] strings) {
    this.context = tile;
    this.geometryEncoding = tile;
    this.format = format;
    this.version = format;
    this.tileType = format;
    this.styles = styles;
    this.tiles = tiles;
    this.strings = strings;
  }
}
