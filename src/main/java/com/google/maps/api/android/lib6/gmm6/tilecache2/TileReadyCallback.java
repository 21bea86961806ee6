package com.google.maps.api.android.lib6.gmm6.tilecache2;

import com.google.maps.api.android.lib6.gmm6.geometry.Camera;
import com.google.maps.api.android.lib6.gmm6.label.anchor.Renderable;

/**
 * Callback interface for when a tile is ready.
 */
public interface TileReadyCallback {

    /**
     * Called when a given tile is ready.
     *
     * @param tile coordinate of the tile
     * @param renderable new renderable, or null if the tile has no content
     * @param stillWorking if true, requests are still outstanding
     */
    void onTileReady(Camera tile, Renderable renderable,
            boolean stillWorking);
}
