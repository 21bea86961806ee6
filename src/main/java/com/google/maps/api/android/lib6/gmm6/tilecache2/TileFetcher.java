package com.google.maps.api.android.lib6.gmm6.tilecache2;

import android.os.SystemClock;
import android.util.Pair;

import com.google.common.collect.Maps;
import com.google.maps.api.android.lib6.base.MapsEnvironment;
import com.google.maps.api.android.lib6.gmm6.geometry.Camera;
import com.google.maps.api.android.lib6.gmm6.geometry.FeatureCategory;
import com.google.maps.api.android.lib6.gmm6.geometry.Place;
import com.google.maps.api.android.lib6.gmm6.geometry.Point2;
import com.google.maps.api.android.lib6.gmm6.geometry.BitmapTile;
import com.google.maps.api.android.lib6.gmm6.geometry.TileData;
import com.google.maps.api.android.lib6.gmm6.geometry.TileDataUtil;
import com.google.maps.api.android.lib6.gmm6.geometry.TileOptions;
import com.google.maps.api.android.lib6.gmm6.geometry.TileSpec;
import com.google.maps.api.android.lib6.gmm6.geometry.TileType;
import com.google.maps.api.android.lib6.gmm6.geometry.TileUpdate;
import com.google.maps.api.android.lib6.gmm6.tile.TileProvider;
import com.google.maps.api.android.lib6.gmm6.camera.mesh.GlContext;
import com.google.maps.api.android.lib6.gmm6.label.anchor.NullRenderable;
import com.google.maps.api.android.lib6.gmm6.label.anchor.Renderable;
import com.google.maps.api.android.lib6.gmm6.label.anchor.StyledOverlay;
import com.google.maps.api.android.lib6.gmm6.o.c.b.VectorTileRenderable;
import com.google.maps.api.android.lib6.gmm6.render.store.MerchantStore;
import com.google.maps.api.android.lib6.gmm6.render.store.Status2;
import com.google.maps.api.android.lib6.gmm6.tilecache.TileEventListener;
import com.google.maps.api.android.lib6.gmm6.tilecache.TileEventSource;
import com.google.maps.api.android.lib6.gmm6.tilecache.TileOverlayProvider;
import com.google.maps.api.android.lib6.gmm6.tilecache.TileServices;
import com.google.maps.api.android.lib6.gmm6.tilecache.request.TileListener;
import com.google.maps.api.android.lib6.gmm6.util.BitSet;
import com.google.maps.api.android.lib6.gmm6.params.LruCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Fetches tiles from the tile data source, converts them into renderables and
 * reports them to the registered callbacks.
 */
public final class TileFetcher {

    /**
     * Volatile: read by loader callbacks on other threads.
     */
    public volatile Status2 status;

    /**
     * Overlay states whose data was invalidated; handed to the store by
     * flush().
     */
    public final Set<Status2> overlays = new TreeSet<>();

    /**
     * Listener registered at the data source.
     */
    public final TileEventListener updateListener;
    public volatile GlContext glContext;

    /**
     * Data source for updates.
     */
    public final TileEventSource dataSource;

    public TileOptions tileOptions;
    public MerchantStore store;

    /**
     * Passed on to the vector tile renderable (o.c.b.VectorTileRenderable) when converting tile data.
     */
    public final BitSet bitSet;

    /**
     * Records tiles loaded since their last dispatch; processTile drops overlay data for tiles
     * missing here.
     */
    private final LruCache tileCache =
            new LruCache(300);
    private int cacheHits = 0;
    private int missCount = 0;
    public AtomicInteger pendingCount =
            new AtomicInteger(0);

    /**
     * Overlay providers whose data is merged into loaded tiles.
     */
    public final List<TileOverlayProvider> listeners;

    /**
     * Renderable for tiles without any renderable content.
     */
    public static final Renderable NO_TILE = new NullRenderable();

    public com.google.s.a.d_2 prefs = MapsEnvironment.getInstance().settings;

    /**
     * Request queue for tiles requested through setTileSource().
     */
    public final TileRequestQueue requestQueue;
    /**
     * Root request still awaiting its response; null once the response is taken.
     */
    CipherState pendingRoot;
    private final TileListener directListener =
            new DirectTileCallback(this);
    final TileListener queueListener =
            new QueuedTileCallback(this);
    private final LocalTileCallback localListener =
            new LocalTileCallback(this);

    /**
     * Elapsed real time for tiles recently requested but not yet rendered.
     */
    Map<Camera, Long> requestTimes = Collections.synchronizedMap(Maps.newHashMap());

    /**
     * Map of deferred requests, used for queued requests.  This maps each
     * request key to the associated CipherState state and elapsed real time that
     * this entry was added to deferred.
     */
    Map<Camera, Pair<CipherState, Long>> deferred = Maps.newHashMap();
    /**
     * Counts deferred entries; notifyTileReady reads it without the map.
     */
    volatile int deferredCount = 0;

    /**
     * Callbacks to announce when a tile is ready.
     */
    public final LinkedList<TileReadyCallback> readyCallbacks;

    public TileFetcher(TileType tileType,
            TileRequestQueue requestQueue) {
        this(tileType, new Status2(tileType),
             requestQueue, BitSet.EMPTY);
    }

    public TileFetcher(TileType tileType, Status2 status,
            TileRequestQueue requestQueue, BitSet bitSet) {
        this.status = status;
        store = null;

        this.bitSet = bitSet;

        listeners = new ArrayList<>();
        readyCallbacks = new LinkedList<>();

        if (TileServices.isAvailable(tileType)) {
            dataSource = TileServices.getSource(tileType);
            updateListener = new TileTaskListener(this);
            dataSource.addListener(updateListener);
        } else {
            dataSource = null;
            updateListener = null;
        }
        this.requestQueue = requestQueue;
    }

    /**
     * Converts tile data into a renderable and stores it.
     *
     * @param tile tile coordinate
     * @param mode 0 converts the data if a GL context is set; 2 falls back to
     * NO_TILE when nothing was converted
     * @param data tile data
     * @return the renderable, NO_TILE, or null
     */
    Renderable loadTile(Camera tile, int mode, TileUpdate data) {
        synchronized (tileCache) {
            // Marking the tile loaded before any checks lets overlay responses find it even when
            // this load returns null.
            tileCache.put(tile, tile);
        }

        TileOptions tileOptions = this.tileOptions;
        Renderable result = null;
        TileSpec tileSpec = tile.spec;
        if (tileSpec == null) {
            tileSpec = new TileSpec();
        }
        // The tile has to meet the category requirements of the options.
        boolean matches = true;
        Iterator iterator = tileSpec.categories().iterator();
        while (iterator.hasNext()) {
            FeatureCategory category = (FeatureCategory) iterator.next();
            Place current = TileSpec.lookup(tileSpec, category);
            Place target = TileSpec.lookup(tileOptions.spec, category);
            // With no target place the tile matches only if it has none or its place accepts null;
            // otherwise the target must accept the tile's place.
            if (target == null ? current != null && !current.matches(target)
                    : !target.matches(current)) {
                matches = false;
                break;
            }
        }
        if (!matches) {
            return null;
        }

        if (!listeners.isEmpty() && tile.spec != null &&
            data instanceof TileData) {
            // Overlay data can be merged only into TileData; tiles without a spec are not merged.
            synchronized (listeners) {
                TileUpdate styledData = data;
                for (TileOverlayProvider listener : listeners) {
                    TileUpdate overlay =
                            listener.getOverlay(tile, true);
                    if (overlay != null) {
                        styledData =
                                TileDataUtil.merge(
                                        (TileData) styledData,
                                        (TileData) overlay);
                    }
                }
                data = styledData;
            }
        }

        GlContext glContext = this.glContext;
        if (glContext != null && mode == 0) {
            if (data instanceof TileData) {
                result = VectorTileRenderable.create(
                        data, bitSet, glContext);
            } else if (data instanceof BitmapTile) {
                result = StyledOverlay.create(data);
            }
        }

        if (result == null) {
            // Modes other than 0 never convert; only mode 2 stores and returns NO_TILE.
            if (mode != 2) {
                return null;
            }
            result = NO_TILE;
        }

        if (store != null) {
            store.put(glContext, status, tile,
                    result);
        }

        return result;
    }

    /**
     * @return the stored renderable of the tile, or null if there is none or it
     * is invalid
     */
    Renderable getCachedTile(Camera tile) {
        Renderable result = store.get(glContext, status, tile, true);
        // NO_TILE is returned as is; other invalid renderables read as absent.
        return result != NO_TILE && result != null && result.isInvalid() ? null : result;
    }

    /**
     * Handles tile data received for an overlay request.
     *
     * @param tile tile coordinate for the tile
     * @param mode load mode, see loadTile()
     * @param update received tile data
     */
    Renderable processTile(Camera tile, int mode,
            TileUpdate update) {
        if (update == null) {
            return null;
        }

        // Empty tile data only refreshes the expiry of the stored tile.
        if (((TileData) update).getFeatureCount() == 0) {
            // A negative expiry means nothing to refresh.
            if (((TileData) update).getExpiry() < 0L) {
                return null;
            }

            Renderable current =
                    store.get(glContext, status, tile,
                            false);
            if (current != null && current != NO_TILE) {
                ((VectorTileRenderable) current)
                        .setExpiry(((TileData) update).getExpiry());
                return null;
            }
        }

        // Ignore the tile if it was removed from the cache in the meantime.
        synchronized (tileCache) {
            // The tile was dispatched again since its load, so this overlay data is outdated.
            if (tileCache.peek(tile) == null) {
                ++missCount;
                return null;
            }
            ++cacheHits;
        }

        TileUpdate live = dataSource.getTile(tile, true);
        return live != null ? loadTile(tile, mode, live) : null;
    }

    /**
     * Requests a tile unless a usable renderable is given.
     *
     * @param coord tile coordinate to request
     * @param tile current renderable of the tile, or null
     * @return true if the tile is, or already was, requested
     */
    final boolean requestTile(Camera coord, Renderable tile) {
        if (tile != null && !tile.needsRefresh()) {
            return false;
        }

        // A second request for the same tile before its response only resets the time and is not
        // dispatched again.
        if (requestTimes.put(coord,
                SystemClock.elapsedRealtime()) == null) {
            dispatch(coord, false, directListener);
        }

        return true;
    }

    /**
     * Removes the tile from the cache and requests it from the data source and
     * the overlay providers.
     */
    void dispatch(Camera tile, boolean isBetterFit,
            TileListener listener) {
        synchronized (tileCache) {
            // Removing the tile makes overlay data arriving before the new load be ignored.
            tileCache.remove(tile);
        }
        if (dataSource != null) {
            if (isBetterFit) {
                dataSource.requestBetterFit(tile, listener);
            } else {
                dataSource.request(tile, listener);
            }
        }

        // The root tile is not requested from the overlay providers.
        if (tile == TileEventSource.ROOT_TILE) {
            return;
        }

        synchronized (listeners) {
            if (dataSource != null && !listeners.isEmpty()) {
                dataSource.getTile(tile, true);
            }

            for (TileOverlayProvider provider : listeners)
                provider.requestOverlay(tile, localListener);
        }
    }

    /**
     * Passes a loaded tile on to the ready callbacks.
     */
    void notifyTileReady(Camera tile, Renderable result) {
        if (result != null) {
            if (result == NO_TILE) {
                result = null;
            }
            // Tells callbacks whether direct, deferred or queued work remains.
            boolean stillWorking = requestTimes.size() != 0 ||
                    deferredCount != 0 ||
                    requestQueue != null &&
                            !requestQueue.isStopped();
            synchronized (readyCallbacks) {
                // A single callback is called directly; for several, a copy guards against the
                // list changing during callbacks.
                if (readyCallbacks.size() == 1) {
                    readyCallbacks.get(0).onTileReady(
                            tile, result, stillWorking);
                } else {
                    // Iterate over a copy.
                    ArrayList<TileReadyCallback> callbackList = new ArrayList<>(
                            readyCallbacks.size());
                    callbackList.addAll(readyCallbacks);
                    for (int i = 0; i < callbackList.size(); ++i) {
                        callbackList.get(i).onTileReady(
                                tile, result, stillWorking);
                    }
                }
            }
        }
    }

    /**
     * Starts requesting tiles through the request queue.
     *
     * @param source source to pull tiles from
     * @param viewport screen viewport
     * @param tiles list of requested tiles
     * @param extraTiles tiles to request after the requested ones
     * @param prefetch if true, the queue only requests its candidate tiles
     */
    public final void setTileSource(TileProvider source,
            Point2 viewport, List<Camera> tiles,
            Set<Camera> extraTiles, boolean prefetch) {
        // The store is reset before the new round.
        store.reset(glContext, status);

        synchronized (requestQueue) {
            requestQueue.start(source, viewport, tiles,
                    extraTiles, prefetch);
            CipherState tile = requestQueue.getRootRequest();

            // An outstanding root will still produce a response, and pendingRoot is replaced so
            // that response starts the new round.
            if (pendingRoot == null) {
                // The root request is only dispatched if none is outstanding.
                dispatch(tile.coord, tile.speculative, queueListener);
            }
            pendingRoot = tile;
        }
    }

    /**
     * Hands all invalidated overlay states to the store.
     *
     * @return true if there were any.
     */
    public final boolean flush() {
        if (!overlays.isEmpty()) {
            // Emptiness is checked before taking the lock, so an add right after the check may
            // wait for the next flush.
            synchronized (overlays) {
                for (Status2 overlay : overlays) {
                    if (store != null) {
                        store.invalidate(glContext, overlay);
                    }
                }
                overlays.clear();
                return true;
            }
        }
        return false;
    }
}
