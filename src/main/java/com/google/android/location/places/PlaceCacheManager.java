/*
 * Builds and maintains an encrypted, sharded file cache of place details keyed by place ID. The
 * constructor takes sizes and a version from LocationFlags, validates them, and gives the cache a
 * cipher backed by a rotating key file and a background TaskExecutor. Each getPlace call first
 * runs flushIfStale, which at most once per managing interval evicts entries older than the
 * expiration window and logs cache statistics. lastFlushTime and lastStats carry state from one
 * flush to the next.
 */
package com.google.android.location.places;

import android.content.Context;

import com.android.cts.gms.location.places.internal.PlaceImpl;
import com.google.android.location.LocationFlags;
import com.google.android.location.cache.CacheConfig;
import com.google.android.location.cache.CacheStats;
import com.google.android.location.cache.EntrySerializer;
import com.google.android.location.cache.ShardedFileCache;
import com.google.android.location.util2.LocationUtils;
import com.google.android.location.config.ConfigFlags;
import com.google.android.location.data.CipherStore;
import com.google.android.location.data.StreamCodec;
import com.google.android.location.places.analytics.PlacesAnalytics;
import com.google.android.location.os.TaskExecutor;
import com.google.android.location.system.storage.PlaceKeyFile;

import java.io.File;

/**
 * Configures and manages the cache of individual place details.
 */
public final class PlaceCacheManager {
  /**
   * The serializer is static, so every instance writes entries in the same format.
   */
  private static final EntrySerializer ENTRY_SERIALIZER = new PlaceSerializer2();
  static final StreamCodec CODEC = new PlaceStreamCodec();

  private final File cacheDir;

  /** The encryption/decryption class to use for the cache. */
  private final CipherStore cipher;

  /** Executor for background cache work. */
  private final TaskExecutor keyFile;

  /**
   * Starting at 0 means the first getPlace whose time exceeds the managing interval triggers a
   * flush.
   */
  private long lastFlushTime = 0;

  /**
   * Holds the totals from the previous flush. It stays null until the first flush, so that flush
   * logs absolute totals.
   */
  private CacheStats lastStats;

  /**
   * The cache object where place detail PlaceImpl objects are stored.
   * <p/>
   * The cache keys are place IDs and the cache values are the full PlaceImpl objects.
   */
  public final ShardedFileCache cache;

  public PlaceCacheManager(Context context, TaskExecutor bgHandler) {
    // Entries live in a "place_cache" directory under the app's cache directory, while the key
    // file is kept in the files directory.
    this.cacheDir = new File(context.getCacheDir() + File.separator + "place_cache");
    this.cipher = CipherStore.create(
        new PlaceKeyFile(context, ConfigFlags.keyRotationPeriodMillis.get().longValue(),
            new File(context.getFilesDir(), "place_cache_keyfile")).getKey(), null);
    this.keyFile = bgHandler;

    // The flag value is narrowed to a short. A value of 40000 wraps to -25536 and then fails the
    // non-negative check below.
    short version = (short) ((Integer) LocationFlags.placeCacheVersion.get()).intValue();
    // shardCount comes from the memory-capacity flag. capacity comes from the chunk-count flag and
    // keyLength from the entries-per-chunk flag, and each must be positive.
    int shardCount = ((Integer) LocationFlags.placeCacheMemoryCapacity.get()).intValue();
    int capacity = ((Integer) LocationFlags.placeCacheNumChunks.get()).intValue();
    int keyLength = ((Integer) LocationFlags.placeCacheNumEntriesPerChunk.get()).intValue();
    CacheConfig config = new CacheConfig();
    LocationUtils.checkArgumentWithMessage(version >= 0, "Version must be non-negaive.");
    config.version = version;
    LocationUtils.checkArgumentWithMessage(shardCount > 0, "Memory capacity must be positive.");
    config.shardCount = shardCount;
    File directory = this.cacheDir;
    CipherStore codec = this.cipher;
    EntrySerializer serializer = ENTRY_SERIALIZER;
    LocationUtils.checkArgumentWithMessage(capacity > 0, "Number of chunks must be positive.");
    LocationUtils.checkArgumentWithMessage(keyLength > 0, "Number of entries per chunk must be positive.");
    LocationUtils.checkNotNullWithMessage(directory, "Cache directory cannot be null.");
    LocationUtils.checkNotNullWithMessage(codec, "AesCipher cannot be null.");
    LocationUtils.checkNotNullWithMessage(serializer, "CacheEntrySaver cannot be null.");
    config.capacity = capacity;
    config.keyLength = keyLength;
    config.directory = directory;
    config.codec = codec;
    config.serializer = serializer;
    config.executor = this.keyFile;
    LocationUtils.checkArgumentWithMessage(config.version >= 0, "Version must be non-negaive.");
    LocationUtils.checkArgumentWithMessage(config.shardCount > 0, "Memory capacity must be positive.");
    boolean z = config.capacity <= 0;
    if (!z) {
      // The cache needs an executor whenever capacity is positive. The flag z, capacity <= 0, is
      // passed to the ShardedFileCache constructor.
      LocationUtils.checkNotNullWithMessage(config.executor, "Executor cannot be null. Did you forget to call setExecutor()?");
    }
    this.cache = new ShardedFileCache(config.version, config.shardCount, config.capacity, config.keyLength, config.directory, config.codec, config.serializer, config.hasher, config.executor, z, config.eager, (byte) 0);
  }

  /**
   * Returns the cached place for {@code placeId}, first expiring old entries if that is due.
   *
   * @param placeId the ID of the place to get
   * @param nowMs the time that this call is made
   */
  public final PlaceImpl getPlace(String placeId, long nowMs) {
    // Flushing before the lookup gives due expirations a chance to run before the entry is read.
    flushIfStale(nowMs);
    return (PlaceImpl) this.cache.get(placeId, nowMs);
  }

  /**
   * Expires old cache entries and logs the cache statistics if this last happened more than
   * placeCacheMinManagingIntervalMillis ago.
   *
   * @param cacheTime the current time
   */
  final void flushIfStale(long cacheTime) {
    // This runs only when more than the managing interval has passed since the last flush. For
    // example, with an interval of 60000, a lastFlushTime of 0 and a cacheTime of 100000, 100000 >
    // 60000, so it flushes. With an expiration of 30000, the cutoff is then 70000.
    if (cacheTime - this.lastFlushTime > (Long) LocationFlags.placeCacheMinManagingIntervalMillis.get()) {
      long cutoffTimeMs = cacheTime - (Long) LocationFlags.placeCacheExpirationMillis.get();
      ShardedFileCache fileCache = this.cache;
      // The memory tier is evicted while holding its own monitor, so the eviction does not
      // interleave with other code that locks the same object.
      synchronized (fileCache.memory) {
        fileCache.memory.evict(cutoffTimeMs, 0L);
      }
      // The cutoff is stored on the cache, where it is used for the disk chunks flagged below.
      fileCache.cutoffTime = cutoffTimeMs;
      // Flag every chunk of a disk-backed cache for expiry.
      if (!fileCache.inline) {
        for (int i = 0; i < fileCache.shardCount; i++) {
          fileCache.pendingCounts.set(i, 1);
        }
      }

      // This snapshots the cache's running counters in a fixed positional order. The delta object
      // below uses that same order.
      CacheStats stats = new CacheStats(fileCache.gets.get(), fileCache.hits.get(),
          fileCache.misses.get(), fileCache.evictions.get(), fileCache.puts.get(),
          fileCache.dropped.get(), fileCache.reloads.get(), fileCache.flushes.get(),
          fileCache.readErrors.get(), fileCache.writes.get(), fileCache.writeErrors.get());
      // Putting the version in the name logs statistics for different cache versions separately,
      // for example "PlaceCache:v3".
      String statsName = "PlaceCache:v" + this.cache.version;

      // Log the cache stats as deltas from the last stats.
      PlacesAnalytics.logCacheStats(statsName, this.lastStats == null ? stats :
          new CacheStats(
              Math.max(0, stats.requestCount - this.lastStats.requestCount),
              Math.max(0, stats.memoryHitCount - this.lastStats.memoryHitCount),
              Math.max(0, stats.memoryMissCount - this.lastStats.memoryMissCount),
              Math.max(0, stats.memoryEvictionCount - this.lastStats.memoryEvictionCount),
              Math.max(0, stats.diskHitCount - this.lastStats.diskHitCount),
              Math.max(0, stats.diskMissCount - this.lastStats.diskMissCount),
              Math.max(0, stats.diskEvictionCount - this.lastStats.diskEvictionCount),
              Math.max(0, stats.chunkLoadCount - this.lastStats.chunkLoadCount),
              Math.max(0, stats.chunkLoadExceptionCount - this.lastStats.chunkLoadExceptionCount),
              Math.max(0, stats.chunkSaveCount - this.lastStats.chunkSaveCount),
              Math.max(0, stats.chunkSaveExceptionCount - this.lastStats.chunkSaveExceptionCount)));
      // Each delta is clamped at zero. A previous total of 50 and a current total of 80 log 30,
      // while a counter that fell from 80 to 50 logs 0 instead of -30.
      this.lastStats = stats;

      this.lastFlushTime = cacheTime;
    }
  }
}
