package com.google.maps.api.android.lib6.gmm6.geometry;

/**
 * What a tile's data is decoded with: the tile it was fetched for, its type, and the style table,
 * style list and string table its features are read with (as in {@link ReadOptions}). Used by the
 * tile decoders.
 */
public final class DecodeContext {
  final Camera tile;
  final TileType type;
  final StyleTable styles;
  final TileList tiles;
  final String[] strings;

  public DecodeContext(Camera tile, TileType type, StyleTable styles, TileList tiles,
      String[] strings) {
    this.tile = tile;
    this.type = type;
    this.styles = styles;
    this.tiles = tiles;
    this.strings = strings;
  }

  public TileType getType() {
    return type;
  }
}
