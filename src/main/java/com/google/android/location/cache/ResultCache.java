package com.google.android.location.cache;

import com.google.android.location.data.CacheParams;
import com.google.android.location.data.Codec;

import java.io.DataOutput;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

/**
 * One of the network location provider's position caches (Wi-Fi access points or cell towers):
 * at most capacity results, least recently used dropped first, each kept with the model version
 * and time it came with, and written to the saved state in that order.
 */
final class ResultCache {
  public final BoundedMap entries;
  final CacheParams params;
  final Codec codec;

  ResultCache(int capacity, CacheParams params, Codec codec) {
    this.entries = new BoundedMap(capacity);
    this.params = params;
    this.codec = codec;
  }

  /**
   * Keeps the position under the key; a key not yet cached is only added when addIfAbsent
   * (otherwise only a cached result is replaced).
   */
  public void put(boolean addIfAbsent, Object key, int version, Object position, long time) {
    // containsKey does not count as a read, so a skipped put leaves the order unchanged.
    if (addIfAbsent || entries.containsKey(key)) {
      // Replacing an existing key counts as an access and moves it to most recently used.
      entries.put(key, new CacheResult(version, position, time));
    }
  }

  public CacheResult get(Object key) {
    return (CacheResult) entries.get(key);
  }

  /** Writes the cache's size, then each key and result. */
  public void write(ResultCache cache, DataOutput out) throws IOException {
    // The count comes first, so a reader knows how many key-result pairs follow.
    out.writeInt(cache.entries.size());
    for (Iterator it = cache.entries.entrySet().iterator(); it.hasNext(); ) {
      Map.Entry entry = (Map.Entry) it.next();
      // Pairs go out in access order, least recently used first.
      cache.params.keyCodec.write(entry.getKey(), out);
      cache.codec.write(entry.getValue(), out);
    }
  }
}
