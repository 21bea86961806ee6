package com.google.maps.api.android.lib6.gmm6.paging;

import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;

/** A paged int array (texture coordinates, s and t in turn). */
public final class PagedIntArray extends PagedArray {
  private static final int PAGE_SIZE = 1024;

  public PagedIntArray(int capacity) {
    super(PAGE_SIZE);
    grow(capacity);
  }

  @Override
  Object newPage(int length) {
    return new int[length];
  }

  public void copyTo(IntBuffer buffer) {
    for (int i = 0; i < pageCount(); i++) {
      // Only each page's used part is copied, in page order.
      buffer.put((int[]) getPage(i), 0, countOnPage(i));
    }
  }

  /** Each value divided by scale and cut to 16 bits. */
  public void copyScaledTo(ShortBuffer buffer, int scale) {
    for (int i = 0; i < pageCount(); i++) {
      int[] values = (int[]) getPage(i);
      for (int j = 0; j < countOnPage(i); j++) {
        // Division truncates toward zero, and the cast keeps the low 16 bits: 70000 with scale 1
        // becomes 4464. A scale of 0 throws ArithmeticException once a value is read.
        buffer.put((short) (values[j] / scale));
      }
    }
  }

  /** Each value divided by scale and cut to 8 bits. */
  public void copyScaledTo(ByteBuffer buffer, int scale) {
    for (int i = 0; i < pageCount(); i++) {
      int[] values = (int[]) getPage(i);
      for (int j = 0; j < countOnPage(i); j++) {
        // The cast keeps the low 8 bits: 300 with scale 1 becomes 44.
        buffer.put((byte) (values[j] / scale));
      }
    }
  }
}
