/*
 * Keeps timestamped entries in a bounded map of 400 entries and can fill it from one encrypted
 * file. Every public accessor is synchronized on the instance. get, put and evictRange therefore
 * never run while load is filling the map. load expects an unsigned-short version of 1, then
 * codec-encoded bytes that the CacheReader parses into the map. A wrong version or a read error
 * clears the map and deletes the file. A missing file only logs a warning.
 */
package com.google.android.location.cache;

import com.google.android.location.data.CacheEntry;
import com.google.android.location.data.CipherStore;
import com.google.android.location.data.DoublePair;
import com.google.android.location.config.LogConfig;
import com.google.android.location.platform.Clock2;
import com.google.android.location.util.log.Log2;
import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * A generic module to read/write a time bounded temporal cache, with an LRU
 * eviction policy. This class provides synchronized access method to the cache.
 */
public final class FileTemporalCache {

  /**
   * The underlying cache.
   */
  public final BoundedMap entries;
  public final CacheReader store;
  public final File file;
  public final CipherStore codec;
  public final Clock2 clock;

  public FileTemporalCache(CacheReader store, File file,
      byte[] rawKey, Clock2 clock) {

    this.entries = new BoundedMap(400);
    this.store = store;
    this.file = file;
    // No key means no codec, and load then returns at once without touching the file.
    this.codec = rawKey == null ? null : CipherStore.create(rawKey, null);
    this.clock = clock;
  }

  public synchronized Object get(Object key, long timestamp) {
    CacheEntry cacheEntry = (CacheEntry) entries.get(key);
    // A missing key gives null. A present key gives whatever the entry yields for the given
    // timestamp.
    return cacheEntry != null ? cacheEntry.getValue(timestamp) : null;
  }

  public synchronized void put(Object key, Object entry, long timestamp) {
    // The put time becomes the entry's timestamp, replacing any earlier entry for the key.
    CacheEntry cacheEntry = new CacheEntry(entry, timestamp);
    entries.put(key, cacheEntry);
  }

  public synchronized void evictRange(long startTime, long endTime) {
    entries.evict(startTime, endTime);
  }

  /**
   * Load cache from file, initializing state.
   */
  public synchronized void load() {
    if (codec != null) {
      DataInputStream in = null;
      try {
        in = new DataInputStream(new FileInputStream(file));
        if (in.readUnsignedShort() == 1) {
          // The second element of the decoded pair is the plaintext payload. It is handed to the
          // reader together with the live map, so entries are added to whatever the map already
          // holds.
          DoublePair pair = codec.read(in);
          store.read(entries, new ByteArrayInputStream((byte[]) pair.second));
          logInfo(String.format("Loaded %d entries from file %s.", entries.size(), file.getName()));
        } else {
          logWarning("Incompatible file version while reading LRU cache file.");
          // An unknown version can never be read, so the stale file is removed to stop the same
          // failure on the next load.
          clearAndDelete();
        }
      } catch (FileNotFoundException e1) {
        // A missing file is not treated as corrupt: the map is kept and nothing is deleted.
        logWarning("LRU cache file not found: " + e1.getMessage());
      } catch (IOException e2) {
        logWarning("IOException while reading LRU cache file: " + e2.getMessage());
        clearAndDelete();
      } finally {
        // Runs on every path, including the version mismatch, so the file handle is released
        // before the file is deleted or left alone.
        closeQuietly(in);
      }
    }
  }

  private void clearAndDelete() {
    entries.clear();
    // The boolean result of delete is ignored, so a file that cannot be removed stays on disk
    // silently.
    file.delete();
  }

  /**
   * Null is skipped, and a failing close is only logged, so cleanup never throws.
   */
  public static void closeQuietly(Closeable cl) {
    if (cl != null) {
      try {
        cl.close();
      } catch (IOException e) {
        logError("Error while closing: " + e.getMessage());
      }
    }
  }

  private static void logError(String msg) {
    // Each log helper writes only when its level is switched on in LogConfig.
    if (LogConfig.errorEnabled) {
      Log2.error("FileTemporalCache", msg);
    }
  }

  private static void logInfo(String msg) {
    if (LogConfig.infoEnabled) {
      Log2.info("FileTemporalCache", msg);
    }
  }

  private static void logWarning(String msg) {
    if (LogConfig.warningEnabled) {
      Log2.warn("FileTemporalCache", msg);
    }
  }
}
