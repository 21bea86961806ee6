package com.google.cache.location;

import com.google.android.location.data.CipherStore;
import com.google.android.location.data.DoublePair;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The disk level of a cache manager: its entries are spread by key over shards, each a
 * LocationCache of getPageSize() entries kept in one encrypted file named by its index in the
 * host's directory. All shards are read in the background when the cache is made (and a shard is
 * read on first use if that has not happened yet); saving writes one changed shard at a time.
 * The disk is in use only when the platform gives a directory and the host a cipher.
 */
public final class DiskCache {
  public final CacheHost host;
  public final File directory;
  public final boolean enabled;
  public final List shards = new ArrayList();
  public final List files = new ArrayList();
  /** Shards whose entries older than minTimestamp are still to be dropped. */
  public final boolean[] staleShards;
  public long minTimestamp = 0L;
  public int currentIndex = 0;
  public volatile boolean saving = false;
  public volatile boolean clearing = false;

  private final CipherStore cipher;
  private final boolean[] loaded;
  private final long[] savedPrints;

  public DiskCache(CacheHost host, int shardCount) {
    this.host = host;
    File base = host.getSettings().cacheDirectory();
    // Without a base directory, files stays empty and the disk is off.
    this.directory = base == null ? null : new File(base, host.getName());
    this.cipher = host.getExecutor();
    // A shard count of zero also turns the disk off.
    this.enabled = directory != null && cipher != null && shardCount > 0;
    this.staleShards = new boolean[shardCount];
    this.loaded = new boolean[shardCount];
    this.savedPrints = new long[shardCount];
    for (int i = 0; i < shardCount; i++) {
      shards.add(new LocationCache(host, host.getPageSize()));
      // Files are listed only with a directory. useShard is reached only when enabled, so it
      // always finds one.
      if (directory != null) {
        files.add(new File(directory, Integer.toString(i)));
      }
    }
    host.setFlag(enabled);
    host.setLimit(shardCount);
    if (enabled) {
      // Reads every shard off the calling thread. containsKey may reach a shard first, but
      // loaded[] under the lock makes each file read only once.
      host.getSettings().backgroundExecutor().execute(new Runnable() {
        @Override
        public void run() {
          for (int i = 0; i < loaded.length; i++) {
            useShard(i);
          }
        }
      });
    }
  }

  public int shardIndex(Object key) {
    return LocationCache.bucketIndex(key, shards.size());
  }

  /**
   * True when the key's shard holds it; the entry is then taken into the host's memory cache.
   */
  public boolean containsKey(Object key) {
    if (!enabled) {
      return false;
    }
    LocationCache shard = useShard(shardIndex(key));
    synchronized (this) {
      if (!shard.entries.containsKey(key)) {
        return false;
      }
      // A one-key cache tells host.mergeFrom which single entry to take from the shard.
      LocationCache wanted = new LocationCache(host, 1);
      wanted.putDefault(key);
      host.mergeFrom(shard, wanted);
      return true;
    }
  }

  /** Reads the shard from its file the first time, and drops its too old entries when marked. */
  private synchronized LocationCache useShard(int index) {
    LocationCache shard = (LocationCache) shards.get(index);
    if (!loaded[index]) {
      // Marked before reading, so a failed read is never retried. The unreadable file is deleted
      // and the shard keeps what it held.
      loaded[index] = true;
      File file = (File) files.get(index);
      if (file.exists()) {
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
          DoublePair block = cipher.read(in);
          shard.readFrom(new DataInputStream(new ByteArrayInputStream((byte[]) block.second)));
        } catch (IOException e) {
          file.delete();
        }
      }
      // Fingerprint taken after the read, so entries loaded from disk do not count as a change.
      savedPrints[index] = print(shard);
      host.addCount(shard.entries.size());
      host.onLoad(shard);
    }
    if (staleShards[index]) {
      staleShards[index] = false;
      // Entries older than minTimestamp are copied out before evictBefore removes them, so the
      // host gets exactly the dropped ones. The capacity is at least 1 for an empty shard.
      LocationCache dropped = new LocationCache(host, Math.max(shard.entries.size(), 1));
      Iterator it = shard.entryIterator();
      while (it.hasNext()) {
        Map.Entry entry = (Map.Entry) it.next();
        if (((com.google.android.location.data.CacheEntry) entry.getValue()).created < minTimestamp) {
          dropped.entries.put(entry.getKey(), entry.getValue());
        }
      }
      shard.evictBefore(minTimestamp);
      if (!dropped.isEmpty()) {
        host.evictExcess(dropped);
      }
    }
    return shard;
  }

  /** True when some shard changed since it was last read or saved; that shard becomes current. */
  public synchronized boolean isDirty() {
    for (int i = 0; i < shards.size(); i++) {
      // The scan starts at currentIndex and wraps, so changed shards are saved in turn. With 4
      // shards and currentIndex 2, the order is 2, 3, 0, 1.
      int index = (currentIndex + i) % shards.size();
      // Shards not yet read are skipped.
      if (loaded[index] && print((LocationCache) shards.get(index)) != savedPrints[index]) {
        currentIndex = index;
        return true;
      }
    }
    return false;
  }

  /** Writes the current shard to the given file in the background; saving is cleared after. */
  public void save(final File file) {
    final byte[] bytes;
    synchronized (this) {
      LocationCache shard = (LocationCache) shards.get(currentIndex);
      ByteArrayOutputStream buffer = new ByteArrayOutputStream();
      try {
        // Serializing under the lock keeps the shard from changing mid-write. On failure the print
        // is left as is, so isDirty reports the shard again.
        shard.writeTo(new DataOutputStream(buffer));
      } catch (IOException e) {
        saving = false;
        return;
      }
      bytes = buffer.toByteArray();
      // Taken with the bytes, so any change after this point marks the shard dirty again.
      savedPrints[currentIndex] = print(shard);
      currentIndex = (currentIndex + 1) % shards.size();
    }
    host.getSettings().backgroundExecutor().execute(new Runnable() {
      @Override
      public void run() {
        try {
          // Makes the directory if it is absent.
          directory.mkdirs();
          try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            cipher.write(out, bytes);
          }
        } catch (IOException e) {
          // A partly written file is deleted, so a later read finds no file rather than a broken
          // one.
          file.delete();
        } finally {
          // Cleared whatever the outcome, so a new save can start.
          saving = false;
        }
      }
    });
  }

  /** Called once the directory is emptied: the shards are emptied too and clearing ends. */
  public synchronized void onCleared() {
    for (int i = 0; i < shards.size(); i++) {
      LocationCache shard = (LocationCache) shards.get(i);
      shard.entries.clear();
      // Marked loaded so an emptied shard is never refilled from an old file.
      loaded[i] = true;
      savedPrints[i] = print(shard);
    }
    clearing = false;
  }

  /** A number that changes when an entry of the shard is added, replaced or removed. */
  private static long print(LocationCache shard) {
    // A sum does not depend on iteration order. The identity hash catches a value replaced under
    // the same key. Equal sums count as unchanged.
    long print = shard.entries.size();
    Iterator it = shard.entryIterator();
    while (it.hasNext()) {
      Map.Entry entry = (Map.Entry) it.next();
      print += 31L * entry.getKey().hashCode() + System.identityHashCode(entry.getValue());
    }
    return print;
  }
}
