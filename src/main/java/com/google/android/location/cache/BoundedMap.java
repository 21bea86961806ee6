package com.google.android.location.cache;

import com.google.android.location.data.CacheEntry;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map that keeps at most capacity entries in access order, dropping the least recently used
 * one when a put goes over; subclasses hear of each dropped entry.
 */
public class BoundedMap extends LinkedHashMap {
  public final int maxSize;

  public BoundedMap(int capacity) {
    // True selects access order. Gets and puts move an entry to the end, so the eldest is the
    // least recently used.
    super(16, 0.75f, true);
    this.maxSize = capacity;
  }

  @Override
  protected final boolean removeEldestEntry(Map.Entry eldest) {
    // Runs after each put. With capacity 2, a third entry drops the eldest, and onEntryRemoved
    // hears of it first.
    if (size() > maxSize) {
      onEntryRemoved(eldest);
      return true;
    }
    return false;
  }

  /**
   * Does nothing here. evict's removals never call it.
   */
  protected void onEntryRemoved(Map.Entry eldest) {
  }

  /**
   * Removes the CacheEntry values stored before createdBefore or last read before accessedBefore.
   */
  public final void evict(long createdBefore, long accessedBefore) {
    Iterator it = entrySet().iterator();
    while (it.hasNext()) {
      // Every value must be a CacheEntry, or the cast throws ClassCastException.
      CacheEntry entry = (CacheEntry) ((Map.Entry) it.next()).getValue();
      if (entry.created < createdBefore || entry.accessed < accessedBefore) {
        // Removing through the iterator avoids ConcurrentModificationException while iterating.
        it.remove();
      }
    }
  }
}
