package com.google.maps.api.android.lib6.gmm6.paging;

/** Takes a paged byte array's contents one page at a time. */
public interface ByteChunkWriter {
  /**
   * Only the first n bytes are data; the array is longer by the page's slack.
   */
  void writeBytes(byte[] bytes, int n);
}
