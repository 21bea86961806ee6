package com.google.maps.api.android.lib6.gmm6.streetview;

/**
 * The view a tile texture is asked for (TileRenderer passes its own to the TextureProvider).
 * Used by TileRenderer; no file calls a member on it.
 */
public interface MatrixSource {
}
