package com.google.android.location.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks several ring buffers together, newest entry first: each step takes the buffer whose next
 * entry is the latest and yields that entry's description.
 */
final class RingBufferIterator implements Iterator {
  private final RingBufferIterable owner;
  private final int[] indices;

  RingBufferIterator(RingBufferIterable owner, int[] indices) {
    this.owner = owner;
    this.indices = indices;
  }

  private int nextBuffer() {
    int best = -1;
    long bestTime = Long.MIN_VALUE;
    for (int i = 0; i < owner.buffers.length; i++) {
      TimestampedRingBuffer buffer = owner.buffers[i];
      // Skips buffers whose position is past their size; on equal times the lower-indexed buffer
      // wins.
      if (indices[i] < buffer.size && buffer.getTimestamp(indices[i]) >= bestTime) {
        bestTime = buffer.getTimestamp(indices[i]);
        if (best == -1 || bestTime > owner.buffers[best].getTimestamp(indices[best])) {
          best = i;
        }
      }
    }
    return best;
  }

  @Override
  public boolean hasNext() {
    return nextBuffer() != -1;
  }

  @Override
  public Object next() {
    int i = nextBuffer();
    if (i == -1) {
      throw new NoSuchElementException();
    }
    // Advances only the chosen buffer's position; the others keep theirs.
    return owner.buffers[i].describe(indices[i]++);
  }
}
