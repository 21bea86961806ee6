package com.google.cache.location;

import com.google.android.location.data.CipherStore;
import com.google.android.location.platform.Clock2;
import com.google.android.location.platform.CollectorListener;

/**
 * The owner of a DiskCache: besides the codecs and clock of its caches, it names the directory,
 * gives the shard size, the platform services and the cipher, and hears what the disk cache
 * loads, finds and drops.
 */
public interface CacheHost extends CacheDelegate {
  /**
   * Name of the subdirectory under the platform cache directory that holds one file per shard.
   */
  String getName();

  int getMaxEntries();

  /**
   * Capacity each shard's LocationCache is made with.
   */
  int getPageSize();

  int getMaxKeys();

  /**
   * Supplies the cache directory (null turns the disk off) and the background executor used for
   * loading and saving.
   */
  Clock2 getSettings();

  CollectorListener getPrefs();

  /**
   * Cipher for every shard file. Null turns the disk off.
   */
  CipherStore getExecutor();

  /** Takes the entries of source whose keys are in target into the host's memory cache. */
  void mergeFrom(LocationCache source, LocationCache target);

  /** Receives the entries the disk dropped as too old, so that they are asked for again. */
  void evictExcess(LocationCache cache);

  /** Receives each shard as it is read from disk. */
  void onLoad(LocationCache cache);

  /** Counts the entries read from disk. */
  void addCount(int count);

  /** Tells the number of disk shards. */
  void setLimit(int limit);

  /** Tells whether the disk is in use. */
  void setFlag(boolean flag);
}
