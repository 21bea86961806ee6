package com.google.maps.api.android.lib6.gmm6.cache;

/**
 * A callback interface for entry load events.
 */
public interface CacheListener {
  /**
   * Run after the entry has loaded. This is run on the thread that
   * completed the request.
   *
   * @param entry entry which loaded
   */
  void onEntryLoaded(CacheEntry entry);
}
