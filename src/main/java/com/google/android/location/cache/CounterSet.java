package com.google.android.location.cache;

import java.util.concurrent.atomic.AtomicIntegerArray;

/**
 * Numbered event counters of the location caches.
 */
public final class CounterSet {
  /**
   * Eight counters. An index outside 0 to 7 throws.
   */
  private final AtomicIntegerArray counts = new AtomicIntegerArray(8);

  public void increment(int index) {
    // Atomic, so concurrent increments are never lost.
    counts.incrementAndGet(index);
  }
}
