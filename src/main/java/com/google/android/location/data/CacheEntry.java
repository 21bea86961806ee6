package com.google.android.location.data;

/**
 * A cached value with the time it was stored and the time it was last read.
 */
public final class CacheEntry {
  public final Object value;
  public final long created;
  public long accessed;

  public CacheEntry(Object value, long time) {
    // A new entry counts as read at the moment it is stored.
    this(value, time, time);
  }

  public CacheEntry(Object value, long created, long accessed) {
    this.value = value;
    this.created = created;
    this.accessed = accessed;
  }

  public static CacheEntry create(Object value, long created, long accessed) {
    return new CacheEntry(value, created, accessed);
  }

  /** Marks the entry read at the given time and returns its value. */
  public Object access(long time) {
    // Only accessed changes; created stays, so an entry's age survives reads.
    accessed = time;
    return value;
  }

  public Object getValue(long time) {
    // Reading the value also marks the entry read.
    return access(time);
  }
}
