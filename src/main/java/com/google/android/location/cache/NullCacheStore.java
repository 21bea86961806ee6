/*
 * Implements CacheStore with no storage: it always reports empty, returns an immutable empty list,
 * and its load, expire, prune and clear do nothing, so callers can run without stats.
 */
package com.google.android.location.cache;

import java.util.Collections;
import java.util.List;

/**
 * A store that does nothing.
 */
public final class NullCacheStore implements CacheStore {

  /**
   * Create a null cache store.
   */
  public NullCacheStore() {
  }

  @Override
  public boolean isEmpty() {
    return true;
  }

  @Override
  public List toProtos() {
    return Collections.emptyList();
  }

  @Override
  public void load(long now) {
  }

  @Override
  public void expire(long now) {
  }

  @Override
  public void prune(long now) {
  }

  @Override
  public void clear() {
  }
}
