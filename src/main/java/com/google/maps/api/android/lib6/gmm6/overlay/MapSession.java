package com.google.maps.api.android.lib6.gmm6.overlay;

import android.os.Handler;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.maps.internal.IOnIndoorStateChangeListener;
import com.google.maps.api.android.lib6.bitmaps.CameraUpdateCallback;
import com.google.maps.api.android.lib6.bitmaps.SessionApi;
import com.google.maps.api.android.lib6.bitmaps.SessionListener;
import com.google.maps.api.android.lib6.bitmaps.IndoorBuildingInfo;
import com.google.maps.api.android.lib6.model.ids.ImageSource;
import com.google.maps.api.android.lib6.model.ids.ImageType;
import com.google.maps.api.android.lib6.gmm6.params.LinkedNode;
import com.google.maps.api.android.lib6.gmm6.params.LruCache;
import com.google.maps.api.android.lib6.gmm6.tilecache3.TileStore;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Gives access to the tile store.
 * <p>
 * Only the session that currently owns the store may query it; other
 * sessions get empty results.
 */
public final class MapSession implements SessionApi {
  /** Id of the session owning the tile store, or -1 if there is none. */
  private static long activeId = -1L;
  /** Source of session ids. */
  private static final AtomicLong idCounter = new AtomicLong(0L);

  /**
   * Ids start at 0, so they never equal the no-owner value -1.
   */
  private final long id;
  final TileStore cache;
  final Handler handler;
  final CameraUpdateCallback options;
  final Set<SessionListener> listeners;
  private final SessionListener callback;
  /** Remote listener that also receives the relayed callbacks. */
  IOnIndoorStateChangeListener remoteListener;

  /**
   * Constructor of MapSession.
   * @param cache Store of the map tiles.
   * @param handler Handler on which callbacks are relayed.
   * @param options Passed on with relayed change events.
   */
  private MapSession(TileStore cache, Handler handler,
      CameraUpdateCallback options) {
    id = idCounter.getAndIncrement();
    listeners = new HashSet<SessionListener>();
    callback = new ListenerBridge(this);
    this.cache = Preconditions.checkNotNull(cache);
    this.handler = Preconditions.checkNotNull(handler);
    this.options = Preconditions.checkNotNull(options);
  }

  /* Factory construction method. */
  public static MapSession create(TileStore cache,
      Handler handler, CameraUpdateCallback options) {
    MapSession self = new MapSession(cache, handler, options);
    // Registered after construction so the bridge sees a fully built session.
    self.cache.viewObservers.put(self.callback, null);
    return self;
  }

  @Override
  public int resolveIndex(IndoorBuildingInfo image) {
    int index;
    if (isOwner()) {
      final ImageSource source = cache.getStyle(image.getId());
      if (source != null) {
        index = image.getLevelIndex(source);
      } else {
        index = TileStore.versionOf(image);
      }
    } else {
      index = -1;
    }
    return index;
  }

  @Override
  public int sizeOf(IndoorBuildingInfo image) {
    int size = -1;
    if (isOwner()) {
      size = TileStore.versionOf(image);
    }
    return size;
  }

  @Override
  public ImageSource lookup(ImageType image) {
    return isOwner() ?
        cache.getStyle(image) : null;
  }

  @Override
  public boolean hasEntry(IndoorBuildingInfo image) {
    return isOwner() ?
        TileStore.hasData(image) : false;
  }

  @Override
  public IndoorBuildingInfo getCurrent() {
    return isOwner() ?
        cache.getCurrentTiles() : null;
  }

  public boolean isActive() {
    return isOwner() && cache.hasReadyTiles();
  }

  @Override
  public synchronized void setRemoteListener(IOnIndoorStateChangeListener callback) {
    this.remoteListener = callback;
  }

  @Override
  public void updateSelection(ImageSource source) {
    if (isOwner()) {
      final TileStore store = this.cache;
      synchronized (store.lock) {
        // Does nothing when the source is already current or still in the recent cache.
        if (source.equals(store.pendingStyle)) {
          return;
        }
        final LruCache recent = store.styleCache;
        // The recent list is copied while the store lock is held.
        final ArrayList<Object> cached = new ArrayList<Object>(recent.index.size());
        for (LinkedNode node = recent.head; node != null; node = node.next) {
          cached.add(node.value);
        }
        // Already selected or still cached.
        if (cached.contains(source)) {
          return;
        }
        store.pendingStyle = source;
      }
      // Called after the store lock is released.
      store.registerListener(source.imageType, store);
    }
  }

  @Override
  public void setEntry(IndoorBuildingInfo image) {
    if (isOwner()) {
      final TileStore store = this.cache;
      if (image != null) {
        store.updateStyle(image.getId(), TileStore.DEFAULT_STYLE);
        store.notifyTileUpdated(image);
      }
    }
  }

  /**
   * Adds a listener for tile store changes.
   *
   * @param listener the new listener
   */
  @Override
  public void addListener(SessionListener listener) {
    listeners.add(listener);
  }

  /**
   * Removes a listener for tile store changes.
   *
   * @param listener the listener to remove
   */
  @Override
  public void removeListener(SessionListener listener) {
    listeners.remove(listener);
  }

  /**
   * Attempts to take ownership of the tile store. Returns false if
   * another session already owns it.
   */
  public boolean acquire() {
    // Succeeds when no session owns the store or this one already does, so calling it twice is
    // harmless.
    boolean canLock = activeId == id || activeId == -1L;
    if (canLock) {
      activeId = id;
    }
    return canLock;
  }

  /**
   * Releases the ownership if held by this session.
   */
  public void release() {
    // Does nothing if another session owns the store.
    if (activeId == id) {
      activeId = -1L;
    }
  }

  /**
   * Returns true if this session owns the tile store.
   */
  public boolean isOwner() {
    return id == activeId;
  }
}
