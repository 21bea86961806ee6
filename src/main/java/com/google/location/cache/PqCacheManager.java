/*
 * Quadtree cache manager, keyed by SpatialKey with quadtree bytes as values, with one shared
 * instance configured by create. Keys missing from the cache wait in the secondary cache until
 * populateRequest lists them. loadResponse stores what the server sends back: keys with no
 * quadtree get an empty value, and the others get their quadtree bytes under a key built from the
 * quadtree's header.
 */
package com.google.location.cache;

import com.google.android.location.data.StreamCodec;
import com.google.android.location.config.LogConfig;
import com.google.android.location.protocol.ProtoFieldSpecs;
import com.google.android.location.util.log.Log2;
import com.google.s2.quadtree.QuadtreeHeader;
import com.google.s2.quadtree.QuadtreeReader;
import com.google.location.localizer.gpwle.core.model.SpatialKey;
import com.google.location.localizer.storage.cache.Codecs;
import com.google.serialization.proto.micro.message.ProtoMessage;

import java.util.Iterator;
import java.util.Map;

public final class PqCacheManager extends CacheManager {

  private static final PqCacheManager instance;
  /**
   * Shared empty array stored for keys the server reports as having no quadtree; fillSpatialKeys
   * skips it.
   */
  private static final byte[] emptyValue = new byte[0];

  static {
    instance = new PqCacheManager();
  }

  private PqCacheManager() {}

  @Override
  public final Object defaultValue() {
    return emptyValue;
  }

  public static PqCacheManager create(GpwleDirector uma) {
    // 512 memory entries, 15 on disk, 512 queued keys.
    instance.configure(uma, "pqcm", 512, 15, 512);
    return instance;
  }

  @Override
  public final int getMaxEntries() {
    return 512;
  }

  @Override
  public final int getPageSize() {
    return 128;
  }

  @Override
  public final int getMaxKeys() {
    return 256;
  }

  @Override
  public final String getName() {
    return "pqc";
  }

  @Override
  public final StreamCodec getKeyType() {
    return SpatialKey.codec;
  }

  @Override
  public final StreamCodec getValueType() {
    return Codecs.bytesCodec;
  }

  @Override
  public final void loadResponse(ProtoMessage clientParams) {
    // Field 3 lists keys that have no quadtree; store also ends their pending request.
    int uskEntryCount = clientParams.getCount(3);
    if (LogConfig.verboseEnabled) {
      Log2.verbose("PredictiveQuadtreeCacheManager", new StringBuilder().append("Received ").append(uskEntryCount).append(" USK entries.").toString());
    }
    for (int i = 0; i < uskEntryCount; i++) {
      ProtoMessage entry = clientParams.getRepeatedMessage(3, i);
      SpatialKey key = SpatialKey.fromProto(entry);
      store(key, emptyValue);
    }

    int entryCount = clientParams.getCount(5);

    if (LogConfig.verboseEnabled) {
      Log2.verbose("PredictiveQuadtreeCacheManager", new StringBuilder().append("Received ").append(entryCount).append(" PQ entries.").toString());
    }
    for (int i = 0; i < entryCount; i++) {
      byte[] quadtree = clientParams.getRepeatedBytes(5, i);
      try {
        // The key triple of total cell count, root cell id and layer id follows the order
        // collectKeys uses, so stored quadtrees match later lookups.
        switch (QuadtreeHeader.getVersion(quadtree)) {
          case 1:
            int count = QuadtreeReader.readTotalCellCount(quadtree);

            long cellId = QuadtreeHeader.getRootCellId(quadtree);

            int layerId = QuadtreeHeader.getLayerId(quadtree);
            SpatialKey key2 = new SpatialKey(count, cellId, layerId);
            store(key2, quadtree);
            break;
          default:
            throw new IllegalArgumentException("Unknown protocol version on getQuadtreeVersion.");
        }
      } catch (IllegalArgumentException e) {
        // A malformed quadtree is dropped and the loop goes on; either exception updates stats and
        // resets the director's timeout.
        recordHit();
      } catch (IndexOutOfBoundsException e) {
        recordMiss();
      }


    }
  }

  @Override
  public final ProtoMessage populateRequest(ProtoMessage request) {
    // Each queued key becomes a message with count, cell id and layer id as fields 1 to 3, added
    // as field 2 of request.
    Iterator entries = skipOldest(secondaryCache, 128);
    while (entries.hasNext()) {
      Map.Entry entry = (Map.Entry)entries.next();
      SpatialKey key = (SpatialKey)entry.getKey();
      ProtoMessage useKey = new ProtoMessage(ProtoFieldSpecs.spatialKeyType);
      useKey.setLong(1, (long) key.count);
      useKey.setLong(2, key.cellId);
      useKey.setLong(3, (long) key.layerId);
      request.addMessage(2, useKey);
    }
    return request;
  }
}
