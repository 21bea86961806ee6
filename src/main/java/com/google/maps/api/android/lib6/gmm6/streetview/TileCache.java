package com.google.maps.api.android.lib6.gmm6.streetview;

import java.util.HashMap;
import java.util.Map;

/**
 * The street view tiles loaded as GL textures: each key has a slot, and textureIds holds the slot's
 * GL texture name (0 while none). Used by TileRenderer (lookup, textureIds); the texture
 * provider fills it with put.
 */
public final class TileCache {
  public final int[] textureIds;
  private final Map<TileKey, Integer> slots = new HashMap<TileKey, Integer>();

  public TileCache(int capacity) {
    this.textureIds = new int[capacity];
  }

  /** The tile's slot, or null when it has none. */
  public synchronized Object lookup(TileKey key) {
    return slots.get(key);
  }

  /** Keeps the tile's texture in a slot of its own; false when the cache is full. */
  public synchronized boolean put(TileKey key, int textureId) {
    Integer slot = slots.get(key);
    if (slot == null) {
      if (slots.size() == textureIds.length) {
        return false;
      }
      slot = slots.size();
      slots.put(key, slot);
    }
    textureIds[slot] = textureId;
    return true;
  }
}
