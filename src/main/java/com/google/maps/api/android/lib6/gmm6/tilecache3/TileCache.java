/*
 * Serves tile feature collections by camera from a 48-entry LruCache. On a miss it starts an
 * asynchronous request and returns an empty result until the load completes. pendingLoads keeps
 * one TileRequest per camera key. onTileLoaded moves a finished result into the cache and tells
 * every registered TileListener to refresh. TileCacheListener, created here and registered with
 * the event source, empties or prunes both maps when the source reports changes. Each shown access
 * to either map locks that map itself.
 */
package com.google.maps.api.android.lib6.gmm6.tilecache3;

import com.google.common.collect.Maps;
import com.google.maps.api.android.lib6.gmm6.geometry.Camera;
import com.google.maps.api.android.lib6.gmm6.geometry.TileType;
import com.google.maps.api.android.lib6.gmm6.params.LruCache;
import com.google.maps.api.android.lib6.gmm6.tilecache.TileEventListener;
import com.google.maps.api.android.lib6.gmm6.tilecache.TileEventSource;
import com.google.maps.api.android.lib6.gmm6.tilecache.TileRepository;
import com.google.maps.api.android.lib6.gmm6.tilecache.TileServices;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class TileCache implements TileProvider, EmptyTileResult {
    private final TileEventSource eventSource;
    private final TileRepository environment;
    /**
     * Requests in flight, keyed by the zoom-capped camera. The map is shared with
     * TileCacheListener and guarded by its own monitor.
     */
    final Map pendingLoads;
    final LruCache tileCache;
    private final Set listeners;
    private final TileEventListener listener;
    /**
     * These counters are updated by getTiles for calls, cache hits and started requests.
     */
    private volatile int requestCount;
    private volatile int hitCount;
    private volatile int startedLoads;

    public TileCache() {
        pendingLoads = Maps.newHashMap();
        tileCache = new LruCache(48);
        listeners = new CopyOnWriteArraySet();
        // When no source is available for TileType.DEFAULT, eventSource, environment and listener
        // stay null, and every cache miss returns EMPTY without a request.
        if (!TileServices.isAvailable(TileType.DEFAULT)) {
            eventSource = null;
            environment = null;
            listener = null;
        } else {
            eventSource = TileServices.getSource(TileType.DEFAULT);
            environment = TileRepository.getInstance();
            listener = new TileCacheListener(this);
            eventSource.addListener(listener);
        }
    }

    @Override
    public final Collection getTiles(Camera camera) {
        requestCount++;
        Collection collection;
        Camera cameraRef;
        boolean isNotEmpty;
        // Zoom levels above 14 share the zoom-14 cache entry.
        if (camera.zoom > 14) {
            // The capped camera is the key for both maps. The cached collection can therefore
            // cover more than the caller's view, and TileFilter.filter clips it to the original
            // camera's bounds.
            cameraRef = camera.withZoom(14);
        } else {
            cameraRef = camera;
        }
        synchronized (tileCache) {
            collection = (Collection) tileCache.get(cameraRef);
        }
        if (collection != null) {
            hitCount++;
            collection = TileFilter.filter(collection, camera.getBounds());
        } else {
            TileRequest request;
            if (eventSource == null) {
                return EmptyTileResult.EMPTY;
            }
            // The lookup and the insert share one lock, so concurrent misses on the same key
            // create only one request. isNotEmpty is true only for the call that created it.
            synchronized (pendingLoads) {
                request = (TileRequest) pendingLoads.get(cameraRef);
                if (request == null) {
                    isNotEmpty = true;
                } else {
                    isNotEmpty = false;
                }
                if (isNotEmpty) {
                    request = new TileRequest(eventSource, environment, cameraRef);
                    pendingLoads.put(cameraRef, request);
                }
            }
            // The request is sent after the lock is released, so a callback that locks
            // pendingLoads in onTileLoaded does not wait on this thread.
            if (isNotEmpty) {
                request.owner = this;
                request.source.request(request.key, request);
                startedLoads++;
            }
            // A miss returns EMPTY even when a load is already pending. Callers learn of new data
            // through onRefresh.
            collection = EmptyTileResult.EMPTY;
        }
        return collection;
    }

    final void notifyListeners() {
        // listeners is a CopyOnWriteArraySet, so observers can be added or removed during this
        // loop without a ConcurrentModificationException.
        Iterator<TileListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onRefresh();
        }
    }

    @Override
    public final void onTileLoaded(TileRequest requestRef, Collection features) {
        TileRequest activeRequest;
        // Only the request still registered under its key may finish. If TileCacheListener removed
        // it, or a newer request took the key, the result is ignored.
        synchronized (pendingLoads) {
            activeRequest = (TileRequest) pendingLoads.get(requestRef.key);
            if (activeRequest == requestRef) {
            pendingLoads.remove(requestRef.key);
            }
        }
        if (activeRequest != requestRef) {
            return;
        }
        // A null result has already cleared the pending entry above, so the next getTiles miss
        // starts a fresh request.
        if (features == null) {
            return;
        }
        synchronized (tileCache) {
            tileCache.put(requestRef.key, features);
        }
        notifyListeners();
    }

    @Override
    public final void addObserver(TileListener listener) {
        listeners.add(listener);
    }

    @Override
    public final void removeObserver(TileListener listener) {
        listeners.remove(listener);
    }

    @Override
    public final boolean contains(Object key) {
        return false;
    }
}
