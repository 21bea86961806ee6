/*
 * Shared queue of MAC addresses awaiting a spatial mapping request, stored as a LocationCache of
 * Long keys with the value FALSE. The spatial mapping manager adds addresses on misses and
 * evictions and removes them when answers arrive. The cache gets its clock from the director and
 * its codecs from here.
 */
package com.google.location.cache;

import com.google.android.location.common.PhonePositionFilter;
import com.google.android.location.data.StreamCodec;
import com.google.android.location.platform.Clock;
import com.google.cache.location.CacheDelegate;
import com.google.location.localizer.storage.cache.Codecs;
import com.google.cache.location.LocationCache;

public final class UmaCache implements CacheDelegate {

  private static final UmaCache instance;
  private static final Boolean emptyFlag;
  protected GpwleDirector director;
  LocationCache entries;

  static {
    instance = new UmaCache();
    emptyFlag = Boolean.FALSE;
  }

  private UmaCache() {}

  @Override
  public final Object defaultValue() {
    return emptyFlag;
  }

  public static UmaCache create(GpwleDirector uma) {
    instance.director = uma;
    // Each create replaces the cache with a fresh one sized 512, dropping any queued addresses.
    instance.entries = new LocationCache(instance, 512);
    return instance;
  }

  @Override
  public final Clock getClock() {
    return director.clock;
  }

  @Override
  public final StreamCodec getKeyType() {
    return PhonePositionFilter.longKeyCodec;
  }

  @Override
  public final StreamCodec getValueType() {
    return Codecs.booleanCodec;
  }

  public final void addKey(Long key) {
    // The value is defaultValue, FALSE; only the key matters.
    entries.putDefault(key);
  }

  public final void removeKey(Long key) {
    entries.remove(key);
  }
}
