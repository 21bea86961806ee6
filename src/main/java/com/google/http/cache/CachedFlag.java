package com.google.http.cache;

import com.google.s.a.cache.LegacyCacheManager;

/**
 * A flag that caches lookups.
 *
 */

public abstract class CachedFlag implements StatefulFlag {

  /**
   * attempted records only a call to create; checked means the store has already been read once.
   */
  private boolean attempted = false;
  private boolean found = false;
  private boolean checked = false;

  private Storage2 store;
  private final String name;

  /**
   * Create a stateful flag stored in the local cache.
   * @param name is the name of the flag
   */
  protected CachedFlag(String name) {
    // The backing store is taken from the cache manager at construction, so every flag shares it.
    this.name = name;
    LegacyCacheManager man = LegacyCacheManager.getInstance();
    store = man.storage;
  }

  @Override
  public final synchronized boolean create() {
    boolean success = false;
    attempted = true;
    // Writes a one-byte marker only when absent; its content is never read, only its presence.
    if (!exists()) {
      found = true;
      byte[] byteVal = new byte[1];
      byteVal[0] = 0;
      store.put(name, byteVal);
      success = true;
    }
    return success;
  }

  @Override
  public final boolean exists() {
    // The store is read once; later changes made to it elsewhere are not seen by this flag.
    if (!checked) {
      byte[] flagData = store.get(name);
      boolean present = (flagData != null);
      checked = true;
      found = present;
    }
    return found;
  }

  @Override
  public final boolean isAttempted() {
    return attempted;
  }

}
