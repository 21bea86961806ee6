package com.google.android.location.cache;

import com.google.android.location.data.ApInfo;
import com.google.android.location.data.CacheParams;

/**
 * The Wi-Fi access point cache as the Wi-Fi locator reads it: each access point's cached circle
 * (an ApInfo) by MAC address, the least recently used dropped first.
 */
public final class ApCache {
  private final ResultCache results;

  public ApCache(int capacity) {
    this.results = new ResultCache(capacity, CacheParams.WIFI, null);
  }

  /** Keeps the access point's circle as the server gave it, with the model version and time. */
  public void put(long mac, int version, ApInfo info, long now) {
    results.put(true, Long.valueOf(mac), version, info, now);
  }

  /** The cached result for the MAC, or null when it is not cached. */
  public CacheResult lookup(Long mac, long now) {
    return results.get(mac);
  }
}
