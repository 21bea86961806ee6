package com.google.maps.api.android.lib6.gmm6.tilecache;

import android.util.Pair;

import com.google.maps.api.android.lib6.gmm6.geometry.Camera;
import com.google.maps.api.android.lib6.gmm6.geometry.TileType;
import com.google.maps.api.android.lib6.gmm6.geometry.TileUpdate;
import com.google.maps.api.android.lib6.gmm6.params.LruCache;
import com.google.maps.api.android.lib6.gmm6.tilecache.request.TileListener;
import com.google.maps.api.android.lib6.gmm6.tilecache.storage.CacheWriter;
import com.google.maps.api.android.lib6.gmm6.tilecache.storage.LayerStorage;
import com.google.maps.api.android.lib6.net.Metadata;
import com.google.maps.api.android.lib6.net.Request;
import com.google.maps.api.android.lib6.net.RequestListener;
import com.google.s.a.cache.Clock;
import com.google.s.a.clock.SystemClock2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The tile store base: the source of one tile type's tiles (TileEventSource) that the tile
 * caches and fetchers ask. Used by its subclasses and CacheCommitter. A tile it keeps in memory is
 * answered at once; other requests are queued, put into the
 * subclass's batches (createBatch; a batch takes the requests it accepts, up to its room, and a
 * second request for a key already in a batch is linked behind the first) and handed to the
 * server connection, which tells how each batch ended. A batch that completed makes its tiles
 * (createTile): each is kept in memory, told to the store's listeners, and answered to its
 * requests with status 0, or status 2 when the answer held none; a failed batch answers its
 * requests with status 3 (no tile this time: the tile fetcher's callbacks keep such a request
 * open). Tiles the batch encodes (encodeTile) are written to the store's storage by a
 * CacheCommitter after the commit delay, unless the store keeps its tiles in memory only.
 */
public abstract class BlockTransform implements TileEventSource, RequestListener {
  protected final Metadata connection;
  private final TileType layerType;
  private final String name;
  final LayerStorage writer;
  protected final Clock settings;
  final int commitDelayMs;
  volatile boolean shuttingDown;
  private final LruCache tiles;
  private final List<TileEventListener> listeners = new CopyOnWriteArrayList<>();
  private final List<TileRequest> queue = new ArrayList<>();
  private final Map<Camera, byte[]> unwritten = new LinkedHashMap<>();
  private CacheCommitter committer;

  protected BlockTransform(Metadata connection, TileType layerType, String name,
      LayerStorage storage, Clock clock, int commitDelayMs, boolean memoryOnly, int capacity,
      Locale locale, File directory) {
    this.connection = connection;
    this.layerType = layerType;
    this.name = name;
    this.writer = storage;
    this.settings = clock != null ? clock : new SystemClock2();
    this.commitDelayMs = commitDelayMs;
    this.tiles = new LruCache(capacity);
    if (!memoryOnly && directory != null) {
      storage.attach(new File(directory, name + "_" + locale.toLanguageTag()));
    }
    connection.addListener(this);
  }

  protected abstract TileBatch createBatch();

  public final String getName() {
    return name;
  }

  public TileType getLayerType() {
    return layerType;
  }

  @Override
  public final void addListener(TileEventListener listener) {
    listeners.add(listener);
  }

  @Override
  public final void request(Camera key, TileListener callback) {
    requestTile(key, callback);
  }

  /** The tile kept in memory for the key; a stale one only when asked for. */
  public TileUpdate getTile(Camera key, boolean allowStale) {
    TileUpdate tile;
    synchronized (tiles) {
      tile = (TileUpdate) tiles.get(key);
    }
    return tile != null && (allowStale || !tile.isStale()) ? tile : null;
  }

  public void requestTile(Camera key, TileListener listener) {
    TileRequest request = new TileRequest(layerType, key, listener);
    TileUpdate tile = getTile(key, false);
    if (tile != null) {
      TileRequest.notifyListener(request, 0, tile);
      return;
    }
    synchronized (queue) {
      queue.add(request);
    }
    sendQueued();
  }

  /** Puts the queued requests into batches and hands them to the connection. */
  private void sendQueued() {
    List<TileBatch> batches = new ArrayList<>();
    synchronized (queue) {
      TileBatch batch = null;
      for (TileRequest request : queue) {
        Integer slot = batch != null ? (Integer) batch.keys.get(new Pair(request.coords, "")) : null;
        if (slot != null) {
          batch.requests[slot.intValue()].linkAfter(request);
          continue;
        }
        if (batch == null || batch.count == batch.requests.length || !batch.accepts(request)) {
          batch = createBatch();
          batch.store = this;
          batches.add(batch);
        }
        batch.addTile(new Pair(request.coords, null), request);
      }
      queue.clear();
    }
    connection.beginTransaction();
    try {
      for (TileBatch batch : batches) {
        connection.submit(batch);
      }
    } finally {
      connection.endTransaction();
    }
  }

  private TileBatch ownBatch(Request request) {
    return request instanceof TileBatch && ((TileBatch) request).store == this
        ? (TileBatch) request : null;
  }

  private static void answer(TileRequest request, int status, TileUpdate tile) {
    for (TileRequest each = request; each != null; each = each.next) {
      TileRequest.notifyListener(each, status, tile);
    }
  }

  @Override
  public final void onRequestComplete(Request request) {
    TileBatch batch = ownBatch(request);
    if (batch == null) {
      return;
    }
    boolean toWrite = false;
    for (int i = 0; i < batch.count; i++) {
      TileRequest tileRequest = batch.requests[i];
      TileUpdate tile;
      try {
        tile = batch.createTile(i);
      } catch (IOException e) {
        tile = null;
      }
      if (tile != null) {
        synchronized (tiles) {
          tiles.put(tileRequest.coords, tile);
        }
        byte[] encoded = batch.encodeTile(i);
        if (encoded != null) {
          synchronized (unwritten) {
            unwritten.put(tileRequest.coords, encoded);
          }
          toWrite = true;
        }
        for (TileEventListener listener : listeners) {
          listener.onTileUpdate(tile);
        }
      }
      answer(tileRequest, tile != null ? 0 : 2, tile);
    }
    if (toWrite) {
      startCommit();
    }
  }

  @Override
  public final void onRequestFailed(Request request) {
    TileBatch batch = ownBatch(request);
    if (batch == null) {
      return;
    }
    for (int i = 0; i < batch.count; i++) {
      answer(batch.requests[i], 3, null);
    }
  }

  @Override
  public void onNetworkError(int expected, boolean interrupted, String summary) {
  }

  @Override
  public void onActive() {
  }

  @Override
  public void onIdle() {
  }

  private synchronized void startCommit() {
    if (committer == null || committer.done) {
      committer = new CacheCommitter(this);
    } else {
      committer.flushPending = true;
    }
  }

  /** Writes the encoded tiles that wait for a commit into the store's open storage. */
  static void writeTiles(BlockTransform store) {
    CacheWriter cacheWriter = store.writer.open();
    Map<Camera, byte[]> written;
    synchronized (store.unwritten) {
      written = new LinkedHashMap<>(store.unwritten);
      store.unwritten.clear();
    }
    if (cacheWriter == null) {
      return;
    }
    for (Map.Entry<Camera, byte[]> entry : written.entrySet()) {
      Camera key = entry.getKey();
      cacheWriter.write(key.zoom + "/" + key.x + "/" + key.y, entry.getValue());
    }
  }

  /** Called by the committer when its commit is written; tiles that came meanwhile go next. */
  final void onCommitDone() {
    boolean more;
    synchronized (unwritten) {
      more = !unwritten.isEmpty();
    }
    if (more && !shuttingDown) {
      synchronized (this) {
        committer = new CacheCommitter(this);
      }
    }
  }

  /** A store has one way to fetch a tile: a better fit is requested as any other. */
  @Override
  public final void requestBetterFit(Camera key, TileListener callback) {
    requestTile(key, callback);
  }
}
