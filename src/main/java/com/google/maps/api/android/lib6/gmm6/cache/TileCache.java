package com.google.maps.api.android.lib6.gmm6.cache;

import com.google.maps.api.android.lib6.app.AppContext;
import com.google.maps.api.android.lib6.gmm6.cache.disk.DiskCacheBackend;
import com.google.maps.api.android.lib6.gmm6.cache2.HashedKeyEntry;
import com.google.maps.api.android.lib6.gmm6.params.LruCache;
import com.google.maps.api.android.lib6.net.Metadata;
import com.google.maps.api.android.lib6.net.Request;
import com.google.maps.api.android.lib6.net.RequestListener;
import com.google.protos.maps.api.descriptors.ServiceBinderLink;
import com.google.maps.api.android.lib6.gmm6.geometry.EmptyHolder;
import com.google.shared.core.data.proto.ProtoMessage;

import java.util.concurrent.CountDownLatch;

/**
 * Implements an in-memory LRU cache of entries backed by an optional disk
 * cache.
 */
public final class TileCache implements RequestListener {
  /** Request handler. */
  private final Metadata scheduler;

  /** Schedulable implementation for the state. */
  private final EmptyHolder config;

  /** Primary in-memory cache. */
  private final LruCache cacheMap;
  /** Pending map. */
  private final LruCache pending;

  /** Volatile reference to the backend (if any). */
  volatile DiskCacheBackend backend;
  /** Init complete semaphore. */
  final CountDownLatch loaded;

  /**
   * DiskCacheLoader reads this field, so it must be set before that task runs.
   */
  public static TileCache instance;

  /**
   * Constructor for an empty TileCache without handler or maps.
   */
  TileCache() {
    scheduler = null;
    config = null;
    cacheMap = null;
    pending = null;
    backend = null;
    loaded = null;
  }

  public TileCache(Metadata handler) {
    this.scheduler = handler;
    if (scheduler != null) {
      scheduler.addListener(this);
    }
    this.config = AppContext.instance().holder;
    // The memory cache keeps at most 64 entries; put evicts the least recently used one first.
    this.cacheMap = new LruCache(64);
    this.pending = new LruCache(32);
    this.backend = null;
    this.loaded = new CountDownLatch(1);

  }

  /**
   * Returns a cache entry for a hash key.
   *
   * @param hash
   *          hash to fetch
   * @param listener
   *          will run on worker thread on completion
   * @return result
   */
  public CacheEntry get(String hash, CacheListener listener) {
    CacheEntry entry;

    // Look up the entry in memory, then on disk, else create a new one.
    synchronized (cacheMap) {
      // cacheMap.get also moves the key to the most recently used end.
      entry = (CacheEntry) cacheMap.get(hash);
      if (entry == null && backend != null) {
        // This runs only once the disk backend has been opened; before that, a miss in memory
        // always creates a new entry.
        entry = backend.getEntry(hash);
      }
      if (entry == null) {
        entry = new CacheEntry();
        entry.isNew = true;
      }

      // Push onto the LRU map.
      cacheMap.put(hash, entry);
    }

    // Revalidate entries not requested within the last day.
    synchronized (entry) {
      long time = System.currentTimeMillis();
      // lastRequested starts at -1, so a new entry is always requested; after that an entry is
      // requested again only when 86,400,000 ms (one day) have passed.
      if (entry.lastRequested + 24 * 60 * 60 * 1000 < time) {
        ProtoMessage data = new ProtoMessage(ServiceBinderLink.requestGroup);
        data.setString(4, hash);
        // The server time is sent only when content is held, presumably so the server can answer
        // 304.
        if (entry.isReady()) {
          data.setLong(2, entry.serverTime);
        }
        CacheRequest request = new CacheRequest(this, data, entry);

        new HashedKeyEntry("addRequest", request);

        scheduler.submit(request);
        entry.lastRequested = time;
      }
    }
    // The listener is added only while the entry is not ready. The check and the add happen
    // under the listener list lock, so completion cannot slip in between them.
    if (listener != null) {
      synchronized (entry.listeners) {
        if (!entry.isReady()) {
          entry.listeners.add(listener);
        }
      }
    }
    return entry;
  }

  /**
   * Clears the cache.
   * @param block true to also wait for the disk backend and clear it
   */
  public void clear(boolean block) {
    synchronized (pending) {
      // Only the cache maps are emptied; entries handed out earlier stay valid for whoever holds
      // them.
      pending.evictTo(0);
    }
    synchronized (cacheMap) {
      cacheMap.evictTo(0);
    }
    if (block) {
      // Waits until DiskCacheLoader has opened the backend. If the backend never opens, this loop
      // blocks forever, because interrupts are swallowed.
      while (backend == null) {
        try {
          loaded.await();
        } catch (InterruptedException e) {
          // Do nothing.
        }
      }
      backend.clear();
    }
  }

  // RequestListener

  /**
   * @see RequestListener#onRequestFailed(Request)
   */
  @Override
  public void onRequestFailed(Request request) {
  }

  /**
   * @see RequestListener#onRequestComplete(Request)
   */
  @Override
  public void onRequestComplete(Request request) {
    if (request instanceof CacheRequest) {
      CacheRequest cacheRequest = (CacheRequest) request;
      CacheEntry entry = cacheRequest.entry;
      // Listeners run while the listener list is locked, so a listener that adds to this entry
      // from another thread would block.
      synchronized (entry.listeners) {
        for (int i = 0; i < entry.listeners.size(); ++i) {
          ((CacheListener) entry.listeners.get(i)).onEntryLoaded(entry);
        }
        entry.listeners.clear();
      }
      // The latch is counted down after every completed request, even when the entry ended up
      // invalid.
      entry.loaded.countDown();
    }
  }

  /**
   * @see RequestListener#onNetworkError(int,boolean,String)
   */
  @Override
  public void onNetworkError(int expected, boolean interrupted, String summary) {
  }

  /**
   * @see RequestListener#onActive()
   */
  @Override
  public void onActive() {
  }

  /**
   * @see RequestListener#onIdle()
   */
  @Override
  public void onIdle() {
  }
}
