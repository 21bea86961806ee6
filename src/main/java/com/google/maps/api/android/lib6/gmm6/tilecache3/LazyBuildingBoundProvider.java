/*
 * Serves building tiles from a TileTree parsed from cached UTF-8 bytes covering a box around a
 * recent view, and reloads that data when the view drifts out of a smaller inner box. getTiles
 * reads the current BoundSnapshot and starts a BuildTask when the view's box leaves
 * fallbackBounds. It answers from the tree only if the box lies inside the larger bounds. The
 * task's cache fetch ends in onEntryLoaded, which parses the bytes, publishes a new snapshot,
 * clears the loading flag and tells observers to refresh. The loading flag keeps at most one load
 * in flight.
 */
package com.google.maps.api.android.lib6.gmm6.tilecache3;

import com.google.common.collect.ImmutableSet;
import com.google.maps.api.android.lib6.common.Logger;
import com.google.maps.api.android.lib6.common.Schedulers;
import com.google.maps.api.android.lib6.data.keys.TileKey;
import com.google.maps.api.android.lib6.gmm6.geometry.BoundingBox;
import com.google.maps.api.android.lib6.gmm6.geometry.Camera;
import com.google.maps.api.android.lib6.gmm6.geometry.Point2;
import com.google.maps.api.android.lib6.gmm6.geometry.Polygon2;
import com.google.maps.api.android.lib6.gmm6.geometry.Registry;
import com.google.maps.api.android.lib6.gmm6.cache.CacheEntry;
import com.google.maps.api.android.lib6.gmm6.cache.CacheListener;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LazyBuildingBoundProvider implements EmptyTileResult, CacheListener {
  private final CopyOnWriteArrayList observers = new CopyOnWriteArrayList();
  final String providerName;
  private final Point2 primarySize;
  private final Point2 fallbackSize;
  /**
   * Center of the view box that started the current load; onEntryLoaded builds both areas around
   * it.
   */
  private volatile Point2 requestedSize = new Point2();
  private volatile boolean loading;
  /**
   * Replaced as a whole and never mutated, so one read yields a tree with its matching bounds.
   */
  private volatile BoundSnapshot snapshot;

  public LazyBuildingBoundProvider(String cacheName) {
    this(cacheName,
        new Point2(5000000, 5000000),
        new Point2(4000000, 4000000));
  }

  /**
   * The second half-extent is used only when it fits inside the first on both axes; otherwise both
   * are equal, and a reload starts as soon as a view leaves the loaded bounds. With the defaults,
   * 4,000,000 fits inside 5,000,000, which leaves a margin of about 1,000,000 units where the old
   * tree still serves tiles while a reload runs.
   */
  private LazyBuildingBoundProvider(String cacheName, Point2 primaryRegion, Point2 snapshotPadding) {
    this.providerName = cacheName;
    this.primarySize = primaryRegion;
    if ((primaryRegion.x >= snapshotPadding.x) &&
        (primaryRegion.y >= snapshotPadding.y))
      this.fallbackSize = snapshotPadding;
    else {
      this.fallbackSize = this.primarySize;
    }
    this.snapshot = new BoundSnapshot();
  }

  /**
   * Snaps center ± halfExtent outward to whole tiles. The near corner is the origin of its tile,
   * and the far corner is the far edge of its tile, whose size is 2^30 >> zoom (zoom 10 gives
   * 1,048,576).
   */
  private static Registry computeTileBounds(Point2 center, Point2 halfExtent) {
    Point2 origin = Camera.fromPoint(center.subtract(halfExtent)).getOrigin();
    Camera edgeTile = Camera.fromPoint(center.add(halfExtent));
    int tileOffset = 1073741824 >> edgeTile.zoom;
    Point2 edge = new Point2(edgeTile.originX + tileOffset, edgeTile.originY + tileOffset);
    boolean outsideWorld = origin.x > edge.x;
    if (outsideWorld) {
      // the far corner wrapped around, so shift it past the world edge
      edge = edge.add(new Point2(1073741824, 0));
    }
    return Registry.fromBounds(new BoundingBox(origin, edge));
  }

  @Override
  public final Collection getTiles(Camera region) {
    // Below zoom 15 no tiles are served and no load is started.
    if (region.zoom < 15) {
      return ImmutableSet.of();
    }
    BoundingBox bbox = region.getBounds();
    boolean currentBounds;
    // Read once so both containment tests below use the same snapshot, even if onEntryLoaded
    // replaces it meanwhile.
    BoundSnapshot snapshot = this.snapshot;
    currentBounds = snapshot.fallbackBounds.contains((Polygon2) bbox);
    if ((!this.loading) && (!currentBounds)) {
      boolean requestRefresh = false;
      Point2 center = bbox.getCenter();
      // Checked again under the monitor so only one of several racing callers claims the load and
      // creates a task.
      synchronized (this) {
        if (!this.loading) {
          this.loading = true;
          requestRefresh = true;
        }
      }
      if (requestRefresh) {
        this.requestedSize = center;
        BuildTask task = new BuildTask(this, Schedulers.getDefault());
        task.c();
      }
    }
    Collection result;
    // The tree is used only for views fully inside the bounds it was parsed for, so during a
    // reload a view in the margin is still served from the old tree.
    if (snapshot.bounds.contains((Polygon2) bbox)) {
      result = snapshot.tree.getTiles(region);
    } else {
      result = EMPTY;
    }
    return result;
  }

  @Override
  public final boolean contains(Object key) {
    return this.snapshot.tree.hasTile((TileKey) key);
  }

  @Override
  public final void addObserver(TileListener listener) {
    if (listener != null)
      this.observers.add(listener);
  }

  @Override
  public final void removeObserver(TileListener observer) {
    if (observer != null)
      this.observers.remove(observer);
  }

  @Override
  public final void onEntryLoaded(CacheEntry entry) {
  if (entry == null) {
		return;
	}
    // Locking the entry serializes deliveries of the same entry. A call that arrives after loading
    // was cleared, or for an entry that is not ready, is dropped.
    synchronized(entry) {
      if ((!this.loading) || (!entry.isReady())) {
        return;
      }
      int state = entry.state;
      // Only state 3 supplies bytes. Any other state is handled like an empty entry: no new
      // snapshot is made, but loading is still cleared and observers are still refreshed.
      byte[] bytes = (state == 3) ? entry.bytes :
        null;

      boolean hasData = (bytes != null) && (bytes.length > 0);
      if (hasData) {
        // On IOException the old snapshot stays and the flow still clears loading, so a later
        // getTiles can start another load.
        try {
          // Both areas are centred on the view that started the load, not on the current view.
          Registry bounds = computeTileBounds(this.requestedSize, this.primarySize);
          Registry fallback = computeTileBounds(this.requestedSize, this.fallbackSize);

          ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);
          InputStreamReader reader = new InputStreamReader(inputStream, "UTF-8");
          TileTree tree = TileTree.parse(reader, bounds);
          this.snapshot = new BoundSnapshot(tree, bounds, fallback);
        } catch (IOException ex) {
          Logger.error("LazyBuildingBoundProvider", ex);
        }
      }

      this.loading = false;

      // Iterating a CopyOnWriteArrayList walks a snapshot, so observers added or removed during
      // onRefresh do not disturb this loop.
      Iterator observers = this.observers.iterator();
      while (observers.hasNext()) {
        TileListener observer = (TileListener)observers.next();
        observer.onRefresh();
      }
    }
  }
}
