package com.google.android.location.cache;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The in-memory look up table.
 */
public final class LruMap extends LinkedHashMap {

  /**
   * A CounterSet for graphs.
   */
  private final CounterSet counters;

  /**
   * The default capacity of the LRU map.
   */
  private final int capacity;

  public static int getCapacity(LruMap devices) {
    return devices.capacity;
  }

  /**
   * Creates a map that forgets its capacity entries.
   *
   * @param counters a set of counters to care about
   */
  public LruMap(CounterSet counters) {
    // With access order, iteration and eviction go from least to most recently used.
    super(1000, 0.75F, true);
    this.capacity = 1000;
    this.counters = counters;
  }

  @Override
  protected final boolean removeEldestEntry(Map.Entry eldest) {
    // Once the map holds more than 1000 entries, the eldest is evicted and counter 3 is counted.
    boolean full = size() > capacity;
    if (full) {
      counters.increment(3);
    }
    return full;
  }
}
