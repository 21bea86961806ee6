package com.google.maps.api.android.lib6.gmm6.tilecache.storage;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One open write of a tile store's disk cache (LayerStorage.open): the store's encoded tiles are
 * written into it, and commit appends them to the cache file. Its callers: CacheCommitter opens,
 * has the store write its tiles, commits. The file frames each entry
 * itself (key, length, the tile's encoded bytes); no file of the program fixes a layout for it.
 */
public final class CacheWriter {
  private final File file;
  private final Map<String, byte[]> entries = new LinkedHashMap<>();

  CacheWriter(File file) {
    this.file = file;
  }

  public synchronized void write(String key, byte[] data) {
    entries.put(key, data);
  }

  /** Appends the written entries to the cache file; false when the file cannot be written. */
  public synchronized boolean commit() {
    File directory = file.getParentFile();
    if (directory != null && !(directory.isDirectory() || directory.mkdirs())) {
      return false;
    }
    try (DataOutputStream out = new DataOutputStream(
        new BufferedOutputStream(new FileOutputStream(file, true)))) {
      for (Map.Entry<String, byte[]> entry : entries.entrySet()) {
        out.writeUTF(entry.getKey());
        out.writeInt(entry.getValue().length);
        out.write(entry.getValue());
      }
    } catch (IOException e) {
      return false;
    }
    entries.clear();
    return true;
  }
}
