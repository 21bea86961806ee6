package com.google.maps.api.android.lib6.gmm6.overlay;

import com.android.cts.gms.maps.model.TileProvider;
import com.google.common.base.Preconditions;
import com.google.maps.api.android.lib6.gmm6.camera.cache.TileCache;
import com.google.maps.api.android.lib6.gmm6.camera.cache.TileRequestFactory;
import com.google.maps.api.android.lib6.gmm6.camera.mesh.GlContext;
import com.google.maps.api.android.lib6.gmm6.label.anchor.NullRenderable;
import com.google.maps.api.android.lib6.gmm6.label.anchor.Renderable;
import com.google.maps.api.android.lib6.gmm6.camera.tiles.content.RenderableDecoder;
import com.google.maps.api.android.lib6.gmm6.geometry.Camera;
import com.google.maps.api.android.lib6.gmm6.geometry.EmptyHolder;
import com.google.maps.api.android.lib6.gmm6.geometry.TileResponse;
import com.google.maps.api.android.lib6.gmm6.geometry.TileType;
import com.google.maps.api.android.lib6.gmm6.params.IntBitSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Manages the tile requests of a tile overlay.
 */
public final class TileManager {
  /**
   * Shared marker for empty tiles. prefetch skips it and compares against it by identity.
   */
  static Renderable defaultEngine = new NullRenderable();
  volatile GlContext engine;
  /**
   * The synchronized wrappers allow tile threads to update these sets.
   */
  final Set pendingTiles = Collections.synchronizedSet(new HashSet());
  final Set activeTiles = Collections.synchronizedSet(new HashSet());
  final TileProvider host;
  final TileRequestFactory requestFactory;
  final ScheduledExecutorService executor;
  final TileCache cache;
  private volatile LoadListener listener;

  /**
   * Constructs a new tile manager.
   *
   * @param host the remote tile source
   * @param id an identifier whose digits form a bitmask of levels
   * @param executor executor service used to schedule requests
   */
  public TileManager(TileProvider host, String id, ScheduledExecutorService executor) {
    this.host = Preconditions.checkNotNull(host);
    Preconditions.checkNotNull(executor);
    // All non-digits are removed from the id. For example, "ab5" gives 5, which is levels 0 and 2.
    // An id with no digits or more than int range throws NumberFormatException.
    int levelMask = Integer.valueOf(id.replaceAll("\\D", ""));
    IntBitSet levelSet = decodeLevels(levelMask);
    requestFactory = new TileRequestFactory(TileType.TILE_OVERLAY, null, levelSet);
    this.executor = executor;
    // Installs a new global cache holder on every construction, so managers share the instance
    // that is read next.
    TileCache.install(new EmptyHolder());
    cache = TileCache.instance();
  }

  // Returns the set of levels whose bits are set in the integer bitmask.
  private static IntBitSet decodeLevels(int levelMask) {
    IntBitSet levelSet = null;
    int[] levelValues = new int[32];
    // Bit i set means level i is included, and levels come out in ascending order. For example,
    // 0b1010 gives {1, 3}. A mask of 0 gives an empty set.
    for (int i = 0, count = 0; i < 32; ++i) {
      if ((levelMask & (1 << i)) != 0) {
        levelValues[count++] = i;
      }
      // The last pass trims the array to the number of levels found.
      if (i + 1 == 32) {
        int[] properLengthValues = new int[count];
        System.arraycopy(levelValues, 0, properLengthValues, 0, count);
        levelSet = IntBitSet.of(properLengthValues);
      }
    }
    return levelSet;
  }

  // Records an empty tile for the given level.
  void onEmptyTile(Camera level) {
    Preconditions.checkState(engine != null);
    // The volatile field is read once so the check and the use see the same engine.
    GlContext current = engine;
    onTileLoaded(level, defaultEngine, current);
  }

  // Records the decoded contents of a tile response for the given level.
  void onTileData(Camera level, TileResponse response) {
    Preconditions.checkState(engine != null);
    GlContext current = engine;
    // Decoding may return null, which is reported as a failed load.
    onTileLoaded(level, current != null ? RenderableDecoder.decode(response) : null, current);
  }

  /**
   * Called when a tile has been loaded by this manager.
   *
   * @param level requested level
   * @param renderable provides access to the contents of the tile
   * @param contentManager manages the memory of the renderable contents
   */
  final void onTileLoaded(Camera level, Renderable renderable, GlContext contentManager) {
    // The tile is stored before it is removed from the pending set, so listeners already see it in
    // the cache.
    if (cache != null) {
      cache.store(contentManager, requestFactory, level, renderable);
    }
    pendingTiles.remove(level);
    boolean success = renderable != null;
    // A local copy keeps a concurrent setListener(null) from causing a null call.
    LoadListener listener = this.listener;
    if (listener != null) {
      listener.onChanged(success);
    }
  }

  /**
   * Returns tile data for the requested level, or {@code null} if there is no current engine.
   */
  final Renderable lookupTile(Camera level, boolean fetch) {
    if (engine == null) {
      return null;
    } else {
      // fetch is passed through to the cache unchanged.
      return cache.lookup(engine, requestFactory, level, fetch);
    }
  }

  /**
   * Cancels the cache requests of this manager.
   */
  public final void cancelAll() {
    if (engine != null) {
      cache.cancel(engine, requestFactory);
    }
  }

  /**
   * Sets the current listener on this tile manager. If no listener is set, a non-{@code null}
   * listener must be given; otherwise {@code null} must be given to clear it.
   */
  public final void setListener(LoadListener listener) {
    // A listener is only set or cleared in turn: one set per clear, with no replacement or double
    // clear.
    if (this.listener == null) {
      Preconditions.checkArgument(listener != null);
    } else {
      Preconditions.checkArgument(listener == null);
    }
    this.listener = listener;
  }

  /**
   * Asks the tile cache to prefetch the requests of the provided tiles, skipping empty tiles.
   */
  public final void prefetch(List tiles) {
    // Requires an engine. Empty-tile markers have no request to prefetch, so they are skipped.
    Preconditions.checkState(engine != null);
    List requests = new ArrayList(tiles.size());
    for (Renderable tile : (List<Renderable>) tiles) {
      if (tile != defaultEngine) {
        requests.add(tile.getRequest());
      }
    }
    cache.prefetch(engine, requestFactory, requests);
  }
}
