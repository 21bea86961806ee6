/*
 * Fetches the owning provider's cache entry by its providerName, with the provider as listener,
 * and hands the entry to onEntryLoaded.
 */
package com.google.maps.api.android.lib6.gmm6.tilecache3;

import com.google.maps.api.android.lib6.gmm6.cache.CacheEntry;
import com.google.maps.api.android.lib6.gmm6.cache.TileCache;
import com.google.s.a.d.f_2;
import com.google.s.a.d.g_2;

final class BuildTask extends f_2 {
  private LazyBuildingBoundProvider owner;

  BuildTask(LazyBuildingBoundProvider owner, g_2 scheduler) {
    super(scheduler);
    this.owner = owner;
  }

  @Override
  public final void e() {
  TileCache cache = TileCache.instance;
    // With no TileCache instance nothing is fetched and onEntryLoaded is not called.
    if (cache != null) {
      CacheEntry entry = cache.get(this.owner.providerName, this.owner);
      this.owner.onEntryLoaded(entry);
    }
  }
}
