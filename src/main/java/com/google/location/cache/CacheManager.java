/*
 * Base class for the caches the director owns. Each subclass keeps a memory cache, a sharded disk
 * cache and a secondary cache of keys still to be requested. Lookups read memory only, and put
 * queues a key in the secondary cache unless disk already holds it; subclasses turn queued keys
 * into a server request in populateRequest. Replies come back through loadResponse, which calls
 * store to write memory and disk and drop the key from the queue. configure must run before any
 * other method, because every method dereferences the director or the three caches it creates.
 */
package com.google.location.cache;

import com.google.android.location.data.CacheEntry;
import com.google.android.location.data.CipherStore;
import com.google.android.location.config.LogConfig;
import com.google.android.location.platform.Clock;
import com.google.android.location.platform.Clock2;
import com.google.android.location.platform.CollectorListener;
import com.google.android.location.util.log.Log2;
import com.google.location.localizer.FieldSet;
import com.google.cache.location.CacheHost;
import com.google.location.localizer.storage.cache.ClearDiskTask;
import com.google.cache.location.DiskCache;
import com.google.cache.location.LocationCache;
import com.google.serialization.proto.micro.message.ProtoMessage;

import java.io.File;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class CacheManager implements CacheHost {

  protected GpwleDirector director;

  /**
   * Key of this manager's entry in the director's stats; configure replaces it.
   */
  protected String name = "junk";

  public LocationCache memoryCache;

  DiskCache diskCache;

  LocationCache secondaryCache;
  private boolean configured = false;

  /**
   * Calling this again replaces all three caches and discards their contents; the debug log only
   * notes the repeat.
   */
  protected final void configure(GpwleDirector director, String name, int memoryEntries,
      int diskEntries, int secondaryEntries) {
    if (configured && LogConfig.debugEnabled) {
      Log2.debug("CacheManager", "Reconfiguring already configured instance.");
    }
    this.director = director;
    this.name = name;
    this.memoryCache = new LocationCache(this, memoryEntries);
    this.diskCache = new DiskCache(this, diskEntries);
    this.secondaryCache = new LocationCache(this, secondaryEntries);
    configured = true;
  }

  /**
   * Consults only the memory cache, so a null result means the key is not in memory; callers then
   * queue it with put.
   */
  public final Object get(Object key) {
    return memoryCache.get(key);
  }

  public abstract void loadResponse(ProtoMessage response);

  /**
   * Keys already held on disk are not queued, so a request never asks for them again.
   */
  public void put(Object key) {
    if (diskCache.containsKey(key)) {
      return;
    }
    secondaryCache.putDefault(key);
  }

  @Override
  public final Clock getClock() {
    return director.clock;
  }

  @Override
  public final Clock2 getSettings() {
    return director.settings;
  }

  @Override
  public final CollectorListener getPrefs() {
    return director.prefs;
  }

  @Override
  public final CipherStore getExecutor() {
    return director.crypto;
  }

  /**
   * Copies into memoryCache rather than into either argument. For each key of target that source
   * holds, the entry's accessed time is set to now before it is put, so the copy counts as freshly
   * used.
   */
  @Override
  public final void mergeFrom(LocationCache source, LocationCache target) {
    LocationCache destination = memoryCache;
    for (Map.Entry sourceEntry : (Set<Map.Entry>) target.entries.entrySet()) {
      Object key = sourceEntry.getKey();
      CacheEntry sourceValue = (CacheEntry) source.entries.get(key);
      if (sourceValue != null) {
        sourceValue.accessed = destination.provider.getClock().now();
        destination.entries.put(key, sourceValue);
      }
    }
  }

  /**
   * Entries pushed out of a cache are counted in stats and copied into the secondary cache, which
   * queues them for a later request.
   */
  @Override
  public void evictExcess(LocationCache cache) {
    FieldSet stats = director.stats;
    int size = cache.entries.size();
    stats.fieldByName(name).cellCount += size;
    secondaryCache.copyFrom(cache);
  }

  /**
   * Adds nothing here; subclasses append their queued keys.
   */
  public ProtoMessage populateRequest(ProtoMessage message) {
    return message;
  }

  @Override
  public void onLoad(LocationCache memoryCache) {
  }

  /**
   * Records the memory size in stats on every call. It starts a save of the current disk file only
   * if disk is enabled, no save or clear is running and something changed. Setting saving first
   * keeps a second call from starting an overlapping save.
   */
  public final void persist() {
    FieldSet stats = director.stats;
    int size = memoryCache.entries.size();
    stats.fieldByName(name).levelIndex = size;
    DiskCache disk = diskCache;
    if (!disk.enabled || disk.saving || disk.clearing || !disk.isDirty()) {
      return;
    }
    disk.saving = true;
    disk.save((File) disk.files.get(disk.currentIndex));
  }

  /**
   * Disk files are removed by a task on the settings' background executor; clearing stays set so
   * persist skips saving meanwhile.
   */
  public final void clear() {
    memoryCache.entries.clear();
    DiskCache disk = diskCache;
    if (disk.directory != null) {
      disk.clearing = true;
      File dir = disk.directory;
      disk.host.getSettings().backgroundExecutor().execute(new ClearDiskTask(disk, dir));
    }
    secondaryCache.entries.clear();
  }

  /**
   * Disk shards are not purged here: the cutoff is stored and every shard is marked stale, to be
   * dropped later.
   */
  public final void trimOlderThan(long age) {
    memoryCache.evictBefore(age);
    DiskCache disk = diskCache;
    if (disk.enabled) {
      disk.minTimestamp = age;
      Arrays.fill(disk.staleShards, true);
    }
    secondaryCache.evictBefore(age);
  }

  // Leaves at most the last 128 entries; the page size argument is not used.
  public static Iterator skipOldest(LocationCache cache, int pageSize) {
    // Example: with 300 entries the loop skips 172 and the iterator yields the final 128; with 50
    // entries it skips none.
    Iterator iterator = cache.entryIterator();
    int skip = Math.max(cache.entries.size() - 128, 0);
    for (int count = 0; iterator.hasNext() && count < skip; count++) {
      iterator.next();
    }
    return iterator;
  }

  /**
   * Both record methods bump a stats counter and push the director's timeout to its maximum.
   */
  protected final void recordHit() {
    director.stats.fieldByName(name).timestamp++;
    director.resetTimeout();
  }

  protected final void recordMiss() {
    director.stats.fieldByName(name).fieldsByName++;
    director.resetTimeout();
  }

  /**
   * Removing the key from the secondary cache ends its pending request once the value arrives.
   */
  protected final void store(Object key, Object value) {
    storeInMemory(key, value);
    secondaryCache.remove(key);
  }

  /**
   * Despite the name, this also writes the value to the disk shard chosen by shardIndex when disk
   * is enabled; it leaves the secondary cache as it is.
   */
  protected final void storeInMemory(Object key, Object value) {
    memoryCache.put(key, value);
    DiskCache disk = diskCache;
    if (disk.enabled) {
      LocationCache cache = (LocationCache) disk.shards.get(disk.shardIndex(key));
      cache.put(key, value);
    }
  }

  @Override
  public final void addCount(int count) {
    director.stats.fieldByName(name).wifiCount += count;
  }

  @Override
  public final void setLimit(int limit) {
    director.stats.fieldByName(name).cellIndex = limit;
  }

  @Override
  public final void setFlag(boolean flag) {
    director.stats.fieldByName(name).levelCount = flag ? 1 : 0;
  }

}
