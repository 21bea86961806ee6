/*
 * Maps caller objects to binder stubs, creating each stub through the factory on its first lookup.
 */
package com.android.cts.gms.audiomodem.ipc;

import java.util.HashMap;

public final class StubCache {

  public StubCache(StubFactory factory) {
    this.factory = factory;
  }

  private final HashMap stubs = new HashMap();
  private final StubFactory factory;

  public final Object getOrCreate(Object key) {
    Object stub = stubs.get(key);
    // If the factory returns null, the next lookup calls it again, since a stored null looks the
    // same as a miss.
    if (stub == null) {
      stub = factory.create(key);
      stubs.put(key, stub);
    }
    return stub;
  }

  public final Object remove(Object key) {
    return stubs.remove(key);
  }
}
