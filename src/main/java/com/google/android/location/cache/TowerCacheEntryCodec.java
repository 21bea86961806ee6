/*
 * Converts tower cache entries to and from bytes for a ValueSerializer store. Reading passes the
 * bytes to a new TOWER_CACHE_ENTRY message and parses a TowerModel from it; writing takes bytes
 * from the kept message only, never the model.
 */
package com.google.android.location.cache;

import com.google.android.location.data.TowerModelParser;
import com.google.android.location.protocol.MessageTypes;
import com.google.s.a.b.b.a_2;

/**
 * Codec for tower cache entries.
 */
public final class TowerCacheEntryCodec implements ValueSerializer {

  private final TowerModelParser towerModel;

  public TowerCacheEntryCodec(TowerModelParser towerModel) {
    this.towerModel = towerModel;
  }

  @Override
  public final Object deserialize(byte[] bytes) {
    a_2 cacheProto = new a_2(MessageTypes.TOWER_CACHE_ENTRY);
    cacheProto.a(bytes);
    return new TowerCacheEntry(TowerModelParser.parse(cacheProto), cacheProto);
  }

  @Override
  public final byte[] serialize(Object obj) {
    return ((TowerCacheEntry) obj).proto.d();
  }
}
