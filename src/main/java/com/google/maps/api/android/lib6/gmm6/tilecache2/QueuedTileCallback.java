package com.google.maps.api.android.lib6.gmm6.tilecache2;

import android.os.SystemClock;
import android.util.Pair;

import com.google.maps.api.android.lib6.gmm6.BitmapUtils;
import com.google.maps.api.android.lib6.gmm6.geometry.Camera;
import com.google.maps.api.android.lib6.gmm6.geometry.TileUpdate;
import com.google.maps.api.android.lib6.gmm6.label.anchor.Renderable;
import com.google.maps.api.android.lib6.gmm6.tilecache.TileEventSource;
import com.google.maps.api.android.lib6.gmm6.tilecache.request.TileListener;

/**
 * Callback for tiles requested through the {@link TileRequestQueue}. Each
 * response advances the queue.
 */
final class QueuedTileCallback implements TileListener {

    private TileFetcher fetcher;

    QueuedTileCallback(TileFetcher fetcher) {
        this.fetcher = fetcher;
    }

    /**
     * Uses the stored tile for a request, or dispatches the request.
     *
     * @param request request to load
     * @return the stored tile, NO_TILE if the request was already deferred, or
     * null otherwise
     */
    private Renderable loadRequest(
            CipherState request) {

        // A usable stored tile lets the queue go on without waiting; a stale one is also requested
        // directly, outside the queue.
        Renderable result = fetcher.getCachedTile(request.coord);
        if (result != null) {
            com.google.s.a.d_2 prefs = fetcher.prefs;
            if (result.needsRefresh()) {
                fetcher.requestTile(request.coord, result);
                return result;
            }
        }

        if (result == null) {
            Pair<CipherState, Long> pendingPair =
                    fetcher.deferred.get(request.coord);
            if (pendingPair != null) {
                // A speculative request for a tile already in flight leaves the deferred entry as it
                // is; a non-speculative one takes it over and keeps the first time.
                if (!request.speculative) {
                    fetcher.deferred.put(request.coord,
                            Pair.create(request, pendingPair.second));
                }
                // NO_TILE tells pumpRequests to go on without marking the tile present.
                result = TileFetcher.NO_TILE;
            } else {
                // Synchronize against new starts, so we don't dispatch an
                // outdated request.
                synchronized (fetcher.requestQueue) {
                    // Checked under the queue lock, so a start() cannot make the request stale
                    // between the check and the dispatch.
                    if (fetcher.requestQueue.isCurrent(request)) {
                        long now = SystemClock.elapsedRealtime();
                        fetcher.deferred.put(request.coord,
                                Pair.create(request, Long
                                        .valueOf(now)));
                        ++fetcher.deferredCount;
                        fetcher.dispatch(request.coord, request.speculative,
                                                           fetcher.queueListener);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Processes requests from the queue until one has to wait for a response.
     *
     * @param request last response processed
     * @param present whether the previous tile was present
     */
    private void pumpRequests(CipherState request,
                                            boolean present) {
        while ((request = fetcher.requestQueue.nextRequest(
                request, present)) != null) {
            Renderable result = loadRequest(request);
            present = false;
            // At most one queued request is dispatched per pump; its response continues the chain.
            if (result == null) {
                // The request was dispatched; wait for its response.
                break;
            } else if (result != TileFetcher.NO_TILE) {
                present = true;
            }
        }
    }

    @Override
    public final void onTileLoaded(Camera tile, int tileType,
            TileUpdate data) {
        boolean present = true;
        if (tile == TileEventSource.ROOT_TILE) {
            CipherState root;
            synchronized (fetcher.requestQueue) {
                root = fetcher.pendingRoot;
                // Clearing under the lock lets setTileSource dispatch the next root.
                fetcher.pendingRoot = null;
            }
            // The root response is always passed as present; selectNext resets that on leaving the
            // paused state.
            pumpRequests(root, true);
            return;
        }

        Pair<CipherState, Long> pendingPair = fetcher.deferred.get(tile);
        if (pendingPair == null) {
            BitmapUtils.log("TileFetcher", "Received an unknown " +
                    "tile " + tile);
            return;
        }
        Renderable result;
        boolean advanceQueue;
        boolean removeDeferred;
        if (!fetcher.requestQueue.isCurrent(pendingPair.first)) {
            // Outdated request: drop it without advancing the queue.
            result = null;
            advanceQueue = false;
            removeDeferred = true;
            present = false;
        } else if (tileType == 3) {
            // For type 3 a non-speculative entry stays deferred while the queue still advances.
            removeDeferred = pendingPair.first.speculative;
            advanceQueue = true;
            result = null;
            present = false;
        } else {
            result = fetcher.loadTile(tile, tileType, data);
            advanceQueue = true;
            removeDeferred = true;
            if (result == null || result == TileFetcher.NO_TILE) {
                present = false;
            }
        }
        if (removeDeferred) {
            fetcher.deferred.remove(tile);
            --fetcher.deferredCount;
        }
        if (advanceQueue) {
            // The queue advances before readiness is reported, so stillWorking reflects the next
            // request.
            pumpRequests(pendingPair.first, present);
        }
        if (result != null) {
            long now = SystemClock.elapsedRealtime();
            long duration = now - pendingPair.second;
            fetcher.notifyTileReady(tile, result);
        }
    }
}
