package com.google.maps.api.android.lib6.gmm6.paging;

import java.nio.ShortBuffer;

/** A paged short array (triangle indices). */
public final class PagedShortArray extends PagedArray {
  private static final int PAGE_SIZE = 2 * 1024;

  public PagedShortArray(int capacity) {
    super(PAGE_SIZE);
    grow(capacity);
  }

  @Override
  Object newPage(int length) {
    return new short[length];
  }

  public void copyTo(ShortBuffer buffer) {
    for (int i = 0; i < pageCount(); i++) {
      // The buffer needs room for every element, or put throws BufferOverflowException partway
      // through.
      buffer.put((short[]) getPage(i), 0, countOnPage(i));
    }
  }
}
