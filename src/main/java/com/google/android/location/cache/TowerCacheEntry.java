/*
 * Pairs a parsed tower model with the message it came from, so the codec can serialize from that
 * message.
 */
package com.google.android.location.cache;

import com.google.android.location.data.TowerModel;
import com.google.s.a.b.b.a_2;

/**
 * Tower cache entry.
 */
public final class TowerCacheEntry {
  public final TowerModel tower;
  final a_2 proto;

  public TowerCacheEntry(TowerModel tower, a_2 proto) {
    this.tower = tower;
    this.proto = proto;
  }
}
