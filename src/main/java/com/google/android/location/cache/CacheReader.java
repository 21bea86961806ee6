package com.google.android.location.cache;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Reads a cache's entries from the bytes of its file into its map, and writes them back.
 */
public interface CacheReader {
  /**
   * Puts go into the given map, so entries beyond its capacity drop the least recently used.
   */
  void read(BoundedMap entries, InputStream in) throws IOException;

  void write(BoundedMap entries, OutputStream out) throws IOException;
}
