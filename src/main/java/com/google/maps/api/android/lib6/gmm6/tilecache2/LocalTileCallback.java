/*
 * Handles overlay provider responses. processTile reloads the tile's live data from the data
 * source, and a non-null result goes to the ready callbacks under the coordinate carried by the
 * data.
 */
package com.google.maps.api.android.lib6.gmm6.tilecache2;

import com.google.maps.api.android.lib6.gmm6.geometry.Camera;
import com.google.maps.api.android.lib6.gmm6.geometry.TileUpdate;
import com.google.maps.api.android.lib6.gmm6.label.anchor.Renderable;
import com.google.maps.api.android.lib6.gmm6.tilecache.request.TileListener;

/**
 * Callback for requests issued to the overlay providers.
 */
final class LocalTileCallback implements TileListener {

    private TileFetcher fetcher;

    LocalTileCallback(TileFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public final void onTileLoaded(Camera requestedTile,
                                     int tileType, TileUpdate data) {
        // Type 3 responses are dropped before any processing.
        if (tileType == 3) {
            return;
        }

        Renderable result =
                fetcher.processTile(requestedTile, tileType, data);
        if (result != null) {
            fetcher.notifyTileReady(data.getCoord(), result);
        }
    }
}
