package com.google.maps.api.android.lib6.gmm6.cache;

import com.google.maps.api.android.lib6.gmm6.cache.disk.DiskCacheBackend;
import com.google.s.a.d.f_2;
import com.google.s.a.d.g_2;

import java.io.File;

/**
 * Opens the disk backend of the shared TileCache.
 */
public final class DiskCacheLoader extends f_2 {
  /** Disk cache file. */
  private File file;

  /**
   * Constructs a new loader for the disk cache at file.
   *
   * @param file
   *          disk cache file
   */
  public DiskCacheLoader(g_2 config, File file) {
    super(config);
    this.file = file;
  }

  @Override
  public void e() {
    // TileCache.instance must already be set, or this throws a NullPointerException.
    TileCache cache = TileCache.instance;
    // The backend is published before the latch is counted down, so a waiter in clear finds it set
    // once it wakes.
    cache.backend = DiskCacheBackend.open(file);
    cache.loaded.countDown();
  }
}
