package com.google.maps.api.android.lib6.gmm6.tile.pipeline;

/**
 * What draws the tiles of a type (made by TileType.createRenderer). The engine's renderer is
 * absent: this names its type, and no file calls a member of it.
 */
public interface Renderer {
}
