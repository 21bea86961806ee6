/*
 * Pairs a parsed WifiModel with the message it came from; WifiCacheEntryCodec serializes entries
 * from that message alone.
 */
package com.google.android.location.cache;

import com.google.android.location.data.WifiModel;
import com.google.s.a.b.b.a_2;

/**
 * Wifi cache entry.
 */
public final class WifiCacheEntry {
  final WifiModel location;
  final a_2 proto;

  public WifiCacheEntry(WifiModel loc, a_2 proto) {
    this.location = loc;
    this.proto = proto;
  }
}
