package com.google.maps.api.android.lib6.gmm6.tilecache.storage;

import java.io.File;

/**
 * Where a tile store keeps its tiles past its memory (the store base's `writer`): a cache file
 * once the store gives it one (attach), else nothing (open gives no writer, so nothing is
 * committed). DashServerLayerTileStore makes one for the store base, and
 * CacheCommitter opens it for each commit.
 */
public final class LayerStorage {
  private File file;
  private CacheWriter writer;

  public LayerStorage() {
  }

  /** The file the store's tiles are committed to. */
  public synchronized void attach(File file) {
    this.file = file;
  }

  /** The writer of the next commit, or null when the storage has no file. */
  public synchronized CacheWriter open() {
    if (file == null) {
      return null;
    }
    if (writer == null) {
      writer = new CacheWriter(file);
    }
    return writer;
  }
}
