/*
 * Receives updates pushed by the data source. Each non-null update is loaded in mode 0 and
 * announced. A clear marks the fetcher's status so that the next flush invalidates it in the
 * store.
 */
package com.google.maps.api.android.lib6.gmm6.tilecache2;

import com.google.maps.api.android.lib6.gmm6.geometry.TileUpdate;
import com.google.maps.api.android.lib6.gmm6.label.anchor.Renderable;
import com.google.maps.api.android.lib6.gmm6.tilecache.TileEventListener;

/**
 * Listener at the tile data source: loads incoming tile data and records
 * invalidated overlay state.
 */
final class TileTaskListener implements TileEventListener {

    private TileFetcher fetcher;

    TileTaskListener(TileFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public final void onTileUpdate(TileUpdate data) {
        if (data != null) {
            Renderable result =
                    fetcher.loadTile(data.getCoord(), 0, data);
            // A null result from loadTile is still passed on, and notifyTileReady ignores it.
            fetcher.notifyTileReady(data.getCoord(), result);
        }
    }

    @Override
    public final void onCleared() {
        synchronized (fetcher.overlays) {
            fetcher.overlays.add(fetcher.status);
        }
    }
}
