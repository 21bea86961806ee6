package com.google.android.location.cache;

import java.io.IOException;
import java.util.List;

/**
 * A cache store.
 */
public interface CacheStore {

  /**
   * @return true if the store is empty
   */
  boolean isEmpty();

  /**
   * @return the store as a list of protos.
   */
  List toProtos();

  /**
   * Prunes old entries and writes the store out.
   * @param now the current time
   */
  void load(long now) throws IOException;

  /**
   * Reads the store back in, then prunes old entries.
   *
   * @param now the time to pretend is 'now'
   */
  void expire(long now);

  /**
   * Prune old entries.
   *
   * @param now the time to pretend is 'now'
   */
  void prune(long now);

  /**
   * Clear the cache.
   */
  void clear();
}
