/*
 * Applies tile source events to its TileCache. A full clear empties both pending requests and
 * cached collections, while a single tile update drops only the entries stored under that tile's
 * camera.
 */
package com.google.maps.api.android.lib6.gmm6.tilecache3;

import com.google.maps.api.android.lib6.gmm6.geometry.TileUpdate;
import com.google.maps.api.android.lib6.gmm6.tilecache.TileEventListener;

import java.util.Collection;

final class TileCacheListener implements TileEventListener {
    private TileCache owner;

    TileCacheListener(TileCache tileCache) {
        owner = tileCache;
    }

    @Override
    public final void onCleared() {
        TileCache tileCache = owner;
        synchronized (tileCache.pendingLoads) {
            tileCache.pendingLoads.clear();
        }
        synchronized (tileCache.tileCache) {
            tileCache.tileCache.evictTo(0);
        }
        // Observers are notified only after both maps are emptied, so a refresh they trigger finds
        // no old entries.
        tileCache.notifyListeners();
    }

    @Override
    public final void onTileUpdate(TileUpdate tileUpdateRef) {
        TileUpdate tileUpdate = tileUpdateRef;
        TileCache tileCache = owner;
        TileRequest arg = null;
        Collection collection = null;
        synchronized (tileCache.pendingLoads) {
            // Once its pending entry is removed, the request's later onTileLoaded call finds no
            // match, and that result is discarded.
            arg = (TileRequest) tileCache.pendingLoads.remove(tileUpdate.getCoord());
        }
        synchronized (tileCache.tileCache) {
            collection = (Collection) tileCache.tileCache.remove(tileUpdate.getCoord());
        }
        // Observers are notified only when at least one of the two maps held an entry for the
        // tile.
        if (!((arg == null) && (collection == null))) {
            tileCache.notifyListeners();
        }
    }
}
