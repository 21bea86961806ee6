package com.google.maps.api.android.lib6.gmm6.geometry;

/**
 * A tile fetched for a tile overlay (TileManager.onTileData): its size in pixels and its encoded
 * image, null when the tile has none.
 */
public final class TileResponse {
  public final int width;
  public final int height;
  public final byte[] data;

  public TileResponse(int width, int height, byte[] data) {
    this.width = width;
    this.height = height;
    this.data = data;
  }
}
