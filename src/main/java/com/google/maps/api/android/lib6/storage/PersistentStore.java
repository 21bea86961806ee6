package com.google.maps.api.android.lib6.storage;

import com.google.http.cache.io.message.CacheMessage;

/**
 * A message kept across runs: read on first use, replaced, and written back by flush. Implemented
 * by EventStore.
 */
public interface PersistentStore {
  CacheMessage getStore();

  void setStore(CacheMessage store);

  void flush();
}
