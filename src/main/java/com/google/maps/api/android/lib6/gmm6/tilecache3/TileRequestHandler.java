/*
 * Caches building triangle lists per camera, fetched from the building tile source. getTiles
 * answers from a 100-entry LRU cache; on a miss it returns null and asks the loader, using
 * pendingRequests to avoid duplicate requests. Results return through onTileLoaded, directly or
 * via LoaderCallback, which caches a TileSet, tells the TileListener2 listeners and frees the
 * camera for new requests.
 */
package com.google.maps.api.android.lib6.gmm6.tilecache3;

import com.google.common.collect.ImmutableList;
import com.google.maps.api.android.lib6.gmm6.geometry.Camera;
import com.google.maps.api.android.lib6.gmm6.geometry.Feature2;
import com.google.maps.api.android.lib6.gmm6.geometry.FeatureIterator;
import com.google.maps.api.android.lib6.gmm6.geometry.TileData;
import com.google.maps.api.android.lib6.gmm6.geometry.TileType;
import com.google.maps.api.android.lib6.gmm6.geometry.TileUpdate;
import com.google.maps.api.android.lib6.gmm6.geometry.PolygonFeature;
import com.google.maps.api.android.lib6.gmm6.geometry.TriangleList;
import com.google.maps.api.android.lib6.gmm6.tilecache.TileEventListener;
import com.google.maps.api.android.lib6.gmm6.tilecache.TileEventSource;
import com.google.maps.api.android.lib6.gmm6.tilecache.TileServices;
import com.google.maps.api.android.lib6.gmm6.tilecache.request.TileListener;
import com.google.maps.api.android.lib6.gmm6.params.LruCache;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class TileRequestHandler implements TileListener {
  public static final TileSet EMPTY = new TileSet(ImmutableList.of());
  private final TileEventSource loader;
  private final LruCache tileCache;
  private final TileEventListener loaderCallback;
  private final Set pendingRequests = new HashSet();
  public final Set listeners = new CopyOnWriteArraySet();
  private int missCount;

  public TileRequestHandler() {
    // When the building source is unavailable, all three fields stay null and no callback is
    // registered.
    if (TileServices.isAvailable(TileType.BUILDINGS)) {
      this.loader = TileServices.getSource(TileType.BUILDINGS);
      this.tileCache = new LruCache(100);
      this.loaderCallback = new LoaderCallback(this);
      this.loader.addListener(this.loaderCallback);
    } else {
      this.loader = null;
      this.tileCache = null;
      this.loaderCallback = null;
    }
  }

  private synchronized void requestTile(Camera camera) {
    // A camera stays in the set until a notifying onTileLoaded or clearCache removes it, so
    // repeated misses send one request.
    if (!this.pendingRequests.contains(camera)) {
      this.pendingRequests.add(camera);
      this.loader.request(camera, this);
    }
  }

  public final synchronized TileSet getTiles(Camera camera) {
    // A miss yields null rather than EMPTY; a cached EMPTY means a load finished with no
    // buildings.
    TileSet tileSet = (TileSet)this.tileCache.get(camera);
    if (tileSet == null) {
      requestTile(camera);
      this.missCount += 1;
    }
    return tileSet;
  }

  public final synchronized void clearCache() {
    // Dropping pending requests as well lets every camera be requested again after the source
    // clears.
    this.tileCache.evictTo(0);
    this.pendingRequests.clear();
  }

  @Override
  public final void onTileLoaded(Camera camera, int type, TileUpdate update) {
    boolean store = false;
    boolean notify = true;
    TileSet tileSet = null;
    // Types 0 and 4 build and cache a set, type 2 caches EMPTY, and type 1 caches nothing but
    // still notifies. Any other type neither caches nor notifies, which leaves the camera pending
    // so it is not requested again.
    switch (type) {
      case 0:
      case 4:
        if (update instanceof TileData) {
          TileData tileData = (TileData)update;
          TileSetBuilder tileSetBuilder = new TileSetBuilder();
          FeatureIterator it = tileData.getFeatures();
          while (it.hasNext()) {
            Feature2 feature = it.next();
            // Only polygon features that carry triangles contribute; a tile with none still caches
            // a TileSet with an empty list.
            if ((feature instanceof PolygonFeature)) {
              PolygonFeature triangleFeature = (PolygonFeature)feature;
              if (triangleFeature.hasTriangles()) {
                TriangleList triangleList = triangleFeature.triangles;
                tileSetBuilder.triangleLists.add(triangleList);
              }
            }
          }
          tileSet = new TileSet(tileSetBuilder.triangleLists);
        } else {
          tileSet = EMPTY;
        }
        store = true;
        break;
      case 1:
        break;
      case 2:
        tileSet = EMPTY;
        store = true;
        break;
      default:
        notify = false;
        break;
    }

    if (store) {
      // Cache writes take the monitor because getTiles reads the cache under it; listeners are
      // called outside it.
      synchronized (this) {
        this.tileCache.put(camera, tileSet);
      }
    }

    if (notify) {
      for (TileListener2 tileListener2 : (Set<TileListener2>) this.listeners) {
        tileListener2.onTilesChanged();
      }

      // Listeners run before the camera leaves pendingRequests. A listener that calls getTiles
      // after a type 1 result therefore finds the camera still pending and sends no new request.
      synchronized (this) {
        this.pendingRequests.remove(camera);
      }
    }
  }
}
