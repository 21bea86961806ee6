/*
 * Handles responses to tiles dispatched by TileFetcher.requestTile. Each response is converted
 * through loadTile and is announced only if its coordinate still has a requestTimes entry.
 */
package com.google.maps.api.android.lib6.gmm6.tilecache2;

import android.os.SystemClock;

import com.google.maps.api.android.lib6.gmm6.BitmapUtils;
import com.google.maps.api.android.lib6.gmm6.geometry.Camera;
import com.google.maps.api.android.lib6.gmm6.geometry.TileUpdate;
import com.google.maps.api.android.lib6.gmm6.label.anchor.Renderable;
import com.google.maps.api.android.lib6.gmm6.tilecache.request.TileListener;

/**
 * Callback for tiles requested through requestTile().
 */
final class DirectTileCallback implements TileListener {

    private TileFetcher fetcher;

    DirectTileCallback(TileFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public final void onTileLoaded(Camera tileId, int tileType,
                                     TileUpdate data) {
        // Responses of type 3 return before loading, which leaves the tile's requestTimes entry in
        // place.
        if (tileType == 3) {
            return;
        }

        Renderable result = fetcher.loadTile(tileId, tileType, data);
        if (result != null) {
            // Removing the entry lets a later requestTile for the same coordinate dispatch again.
            // A missing entry means the tile was not requested that way, so it is only logged and
            // not announced.
            Long requestTime = fetcher.requestTimes.remove(tileId);
            if (requestTime == null) {
                BitmapUtils.log("TileFetcher",
                                  "Received an unknown tile " + tileId);
            } else {
                long now = SystemClock.elapsedRealtime();
                long duration = now - requestTime;
                fetcher.notifyTileReady(tileId, result);
            }
        }
    }
}
