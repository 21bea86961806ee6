package com.google.maps.api.android.lib6.gmm6.streetview;

/**
 * Loads street view tile images into GL textures and puts them in the renderer's TileCache.
 * Called by TileRenderer.
 */
public interface TextureProvider {
  /** Asks for the tile's texture for the view; {@code urgent} for a tile on the screen now. */
  void requestTexture(MatrixSource source, TileKey tile, boolean urgent);
}
