package com.google.maps.api.android.lib6.gmm6.paging;

/** A paged byte array (vertex colors). */
public final class PagedByteArray extends PagedArray {
  private static final int PAGE_SIZE = 4096;

  public PagedByteArray(int capacity) {
    super(PAGE_SIZE);
    // Reserves only page slots; the constructor's reset has already allocated the first page.
    grow(capacity);
  }

  @Override
  Object newPage(int length) {
    return new byte[length];
  }

  /** Hands each page's bytes to the writer, in order. */
  public void writeTo(ByteChunkWriter writer) {
    for (int i = 0; i < pageCount(); i++) {
      // Each page goes out with its used count only, so the slack past it is never written.
      writer.writeBytes((byte[]) getPage(i), countOnPage(i));
    }
  }
}
