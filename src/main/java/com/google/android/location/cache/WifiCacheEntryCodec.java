/*
 * Converts wifi cache entries to and from bytes for a ValueSerializer store. Reading passes the
 * bytes to a new WIFI_CACHE_ENTRY message and parses a WifiModel from it with the static parser;
 * writing takes bytes from the kept message only.
 */
package com.google.android.location.cache;

import com.google.android.location.data.WifiModelParser;
import com.google.android.location.protocol.MessageTypes;
import com.google.s.a.b.b.a_2;

/**
 * Codec for wifi cache entries.
 */
public final class WifiCacheEntryCodec implements ValueSerializer {

  private final WifiModelParser locationModel;

  public WifiCacheEntryCodec(WifiModelParser locationModel) {
    this.locationModel = locationModel;
  }

  @Override
  public final Object deserialize(byte[] bytes) {
    a_2 cacheProto = new a_2(MessageTypes.WIFI_CACHE_ENTRY);
    cacheProto.a(bytes);
    return new WifiCacheEntry(WifiModelParser.parse(cacheProto), cacheProto);
  }

  @Override
  public final byte[] serialize(Object obj) {
    return ((WifiCacheEntry) obj).proto.d();
  }
}
