/*
 * Spatial mapping cache manager, keyed by Status2 (server version plus MAC address) with mapping
 * bytes as values. Unlike the base class, it queues unknown MAC addresses in UmaCache rather than
 * in the secondary cache, which is sized zero. populateRequest sends those addresses, and
 * loadResponse stores the replies in memory and on disk and drops their addresses from the queue.
 * Evicted entries are queued again so they are fetched later.
 */
package com.google.location.cache;

import com.google.android.location.data.StreamCodec;
import com.google.android.location.config.LogConfig;
import com.google.android.location.util.log.Log2;
import com.google.s2.quadtree.BigEndianBytes;
import com.google.s2.quadtree.SpatialMappingHeader;
import com.google.location.localizer.gpwle.core.model.Status2;
import com.google.location.localizer.storage.cache.Codecs;
import com.google.cache.location.LocationCache;
import com.google.serialization.proto.micro.message.ProtoMessage;

import java.util.Iterator;
import java.util.Map;

public final class SpatialMappingCacheManager extends CacheManager {

  private static final SpatialMappingCacheManager instance;
  private static final byte[] emptyValue = new byte[0];
  /**
   * Queue of MAC addresses still to request; create replaces it.
   */
  private UmaCache uma;

  static {
    instance = new SpatialMappingCacheManager();
  }

  private SpatialMappingCacheManager() {}

  @Override
  public final Object defaultValue() {
    return emptyValue;
  }

  public static SpatialMappingCacheManager create(GpwleDirector uma) {
    // 1024 memory entries, 15 on disk, and zero secondary, because queued addresses live in uma.
    instance.configure(uma, "smcm", 1024, 15, 0);
    instance.uma = UmaCache.create(uma);
    return instance;
  }

  @Override
  public final int getMaxEntries() {
    return 1024;
  }

  @Override
  public final int getPageSize() {
    return 256;
  }

  @Override
  public final int getMaxKeys() {
    return 256;
  }

  @Override
  public final String getName() {
    return "smc";
  }

  @Override
  public final StreamCodec getKeyType() {
    return Status2.keyCodec;
  }

  @Override
  public final StreamCodec getValueType() {
    return Codecs.bytesCodec;
  }

  /**
   * Queues only addresses that are not already on disk.
   */
  @Override
  public final void put(Object key) {
    Status2 spatialKey = (Status2)key;
    if (diskCache.containsKey(spatialKey)) {
      return;
    }
    uma.addKey(Long.valueOf(spatialKey.macAddress));
  }

  @Override
  public final void loadResponse(ProtoMessage clientParams) {
    int serverVersion = director.serverVersion;
    // Field 2 lists addresses with no mapping; they get the empty value so collectKeys stops
    // queuing them.
    int umaEntryCount = clientParams.getCount(2);
    if (LogConfig.verboseEnabled) {
      Log2.verbose("SpatialMappingCacheManager", new StringBuilder().append("Received ").append(umaEntryCount).append(" UMA entries.").toString());
    }
    for (int i = 0; i < umaEntryCount; i++) {
      long macAddress = clientParams.getRepeatedLong(2, i);
      Status2 key = new Status2(director.serverVersion, macAddress);
      // storeInMemory also writes to disk; the secondary cache is not used here.
      storeInMemory(key, emptyValue);
      uma.removeKey(Long.valueOf(key.macAddress));
    }
    int entryCount = clientParams.getCount(4);

    if (LogConfig.verboseEnabled) {
      Log2.verbose("SpatialMappingCacheManager", new StringBuilder().append("Received ").append(entryCount).append(" SM entries.").toString());
    }
    for (int i = 0; i < entryCount; i++)
      try {
        byte[] spatialMapping = clientParams.getRepeatedBytes(4, i);
        // The MAC address is the 8 bytes starting at offset 6 of a version-1 mapping, and the
        // whole mapping is stored as the value.
        switch (SpatialMappingHeader.getVersion(spatialMapping)) {
          case 1:
            long macAddress =
                BigEndianBytes.readUint64(spatialMapping, 6);
            Status2 key = new Status2(serverVersion, macAddress);
            storeInMemory(key, spatialMapping);
            uma.removeKey(Long.valueOf(key.macAddress));
            break;
          default:
            throw new IllegalArgumentException("Unknown protocol version on getMacAddress.");
        }
      } catch (IllegalArgumentException e) {
        // A malformed mapping is dropped and the loop continues; either exception updates stats
        // and resets the director's timeout.
        recordHit();
      } catch (IndexOutOfBoundsException e) {
        recordMiss();
      }
  }

  @Override
  public final ProtoMessage populateRequest(ProtoMessage request) {
    // At most the last 128 queued addresses go out, each as a long in field 1.
    Iterator entries = skipOldest(uma.entries, 128);
    while (entries.hasNext()) {
      Map.Entry entry = (Map.Entry)entries.next();
      request.addLong(1, ((Long)entry.getKey()).longValue());
    }
    return request;
  }

  @Override
  public final void evictExcess(LocationCache cache) {
    // Replaces the base behaviour: no stats are counted, and each evicted key's address is queued
    // for a new request.
    Iterator entries = cache.entryIterator();
    while (entries.hasNext()) {
      Map.Entry entry = (Map.Entry)entries.next();
      uma.addKey(Long.valueOf(((Status2)entry.getKey()).macAddress));
    }
  }
}
