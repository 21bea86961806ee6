/*
 * Creates iterators over several ring buffers at once, each iterator starting with one zeroed
 * index per buffer.
 */
package com.google.android.location.util;

import java.util.Iterator;

final class RingBufferIterable implements Iterable {

  final TimestampedRingBuffer[] buffers;

  RingBufferIterable(TimestampedRingBuffer[] buffers) {
    this.buffers = buffers;
  }

  @Override
  public Iterator iterator() {
    int[] indices = new int[buffers.length];
    return new RingBufferIterator(this, indices);
  }
}
