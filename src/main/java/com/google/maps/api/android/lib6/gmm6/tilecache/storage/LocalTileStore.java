package com.google.maps.api.android.lib6.gmm6.tilecache.storage;

import com.google.maps.api.android.lib6.gmm6.geometry.Building;
import com.google.maps.api.android.lib6.model.ids.ImageType;
import com.google.s.a.b.b.f_2;
import com.google.s.a.cache.Clock;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The tile repository's store of indoor buildings: the buildings (and the marks of buildings the
 * server does not have) in memory, and, once the repository has opened one, in its disk cache.
 * Used by TileRepository, RepositoryHandler, TileStore.
 */
public final class LocalTileStore {
  /** How long a building read from the server is kept before it is asked for again. */
  static final long LIFETIME_MS = 7L * 24 * 60 * 60 * 1000;

  /** The buildings by the key they were asked for; guarded by its own monitor. */
  public final Map cache = new HashMap();
  /** The locale the buildings' names are in: the disk cache keeps one file per locale. */
  public final String cacheDir;
  public final Clock settings;
  public volatile DiskCache diskCache;

  public LocalTileStore(Locale locale, Clock clock) {
    this.cacheDir = locale.toLanguageTag();
    this.settings = clock;
  }

  /**
   * The building kept for a key (a NegativeTile when the server has none), or null. Only with
   * readDisk is the disk cache read, which the repository's own thread does.
   */
  public Building getTile(ImageType key, boolean readDisk) {
    Building building;
    synchronized (cache) {
      building = (Building) cache.get(key);
    }
    DiskCache disk = diskCache;
    if (building == null && readDisk && disk != null) {
      f_2 stored = disk.read(key.toString());
      if (stored != null) {
        building = Building.fromProto(stored, disk.expiresAt(key.toString()));
        if (building != null) {
          synchronized (cache) {
            cache.put(key, building);
          }
        }
      }
    }
    return building;
  }

  /**
   * Makes the building of a server answer and keeps it under its key, in memory and on disk; null
   * when the message holds no building.
   */
  public Building buildTile(ImageType key, f_2 message) {
    long expires = settings.now() + LIFETIME_MS;
    Building building = Building.fromProto(message, expires);
    if (building == null) {
      return null;
    }
    synchronized (cache) {
      cache.put(key, building);
    }
    DiskCache disk = diskCache;
    if (disk != null) {
      disk.write(key.toString(), message, expires);
    }
    return building;
  }
}
