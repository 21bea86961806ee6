/*
 * Keeps model execution stats keyed by string in a BoundedMap and mirrors them to the "nlpstats"
 * file through a ProtoStore keyed with cipherKey. expire() reads the file and merges it into
 * memory, and load() writes memory back out. Both prune entries older than seven days. The map and
 * the store each have their own lock, taken one at a time and never nested here.
 */
package com.google.android.location.cache;

import com.google.android.location.data.ProtoStore;
import com.google.android.location.data.ProtoValidator;
import com.google.android.location.data.CacheEntry;
import com.google.android.location.debug.DebugFlags;
import com.google.android.location.platform.Storage;
import com.google.android.location.protocol.MessageTypes;
import com.google.android.location.util2.LocationUtils;
import com.google.android.location.util2.log.Logger;
import com.google.s.a.b.b.a_2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/*
 * Records statistics for each modeling stage over the past week
 */
public final class NlpStats implements CacheStore, ProtoValidator {

  /**
   * Built with a bound of 10; load, expire, prune and clear hold its monitor while touching it.
   */
  private final BoundedMap stats;
  private final File statsFile;
  private final ProtoStore protoStore;
  private final Storage storage;
  private final CacheCodec codec;

  /**
   * Create a new stats holder.
   *
   * @param storage the storage facility to use
   * @param cacheDir the directory the model stats are in
   * @param cipherKey a key to use for encryption
   */
  public NlpStats(Storage storage, File cacheDir, byte[] cipherKey) {
    // Fails fast unless cacheDir already exists as a directory, since the stats file lives inside
    // it.
    LocationUtils.checkArgument(cacheDir.isDirectory());
    this.storage = storage;
    this.statsFile = new File(cacheDir, "nlpstats");
    this.protoStore =
        new ProtoStore(
          0, null, 1, cipherKey,
            MessageTypes.NLP_STATS, statsFile, this, storage);

    this.stats = new BoundedMap(10);
    ModelExecutionStatsConverter converter =
        new ModelExecutionStatsConverter();
    this.codec = new CacheCodec(converter);
  }

  @Override
  public boolean isEmpty() {
    return this.stats.isEmpty();
  }

  /**
   * Builds one STATS_RECORD per entry: field 1 is 3, field 2 the key, field 3 the converted stats.
   * Keys must be Strings and values CacheEntry objects wrapping ModelExecutionStats, or the casts
   * throw.
   */
  @Override
  public List toProtos() {
    Set set = this.stats.entrySet();
    List list = new ArrayList(set.size());

    for (Object item : set) {
      Map.Entry entry = (Map.Entry) item;
      String s = (String) entry.getKey();
      a_2 statsProto =
          CacheCodec.toFileMessage(((ModelExecutionStats) ((CacheEntry) entry.getValue()).value).stats);
      a_2 proto =
          new a_2(MessageTypes.STATS_RECORD);
      proto.b(1, 3L);
      proto.b(2, s);
      proto.b(3, statsProto);
      list.add(proto);
    }

    return list;
  }

  @Override
  public boolean isValid(a_2 proto) {
    return MessageTypes.NLP_STATS.equals(proto.d);
  }

  /**
   * Prunes first so expired entries never reach disk, then converts each entry with the codec's
   * converter and adds it under the codec's field number before a single write.
   */
  @Override
  public void load(long now) throws IOException {
    prune(now);
    a_2 stats =
        new a_2(MessageTypes.NLP_STATS);
    synchronized (this.stats) {
      CacheCodec cacheCodec = codec;

      for (Object item : this.stats.entrySet()) {
        Map.Entry entry = (Map.Entry) item;
        Object key = entry.getKey();
        CacheEntry value = (CacheEntry) entry.getValue();
        a_2 entryProto = cacheCodec.converter.toProto(key, value);
        stats.a(
            cacheCodec.fieldNumber, entryProto);
      }
    }
    synchronized (protoStore) {
      protoStore.write(stats);
    }
  }

  @Override
  public void expire(long now) {
    a_2 cache = null;
    try {
      // Makes sure the file exists and reports it to storage before reading.
      statsFile.createNewFile();
      storage.onFileCreated(statsFile);

      synchronized (protoStore) {
        cache = protoStore.read();
      }
      synchronized (stats) {
        CacheCodec cacheCodec = codec;
        BoundedMap target = stats;
        // Entries read are merged into the current map; a key already present takes the value from
        // the file.
        int size = cache.k(cacheCodec.fieldNumber);

        for (int i = 0; i < size; ++i) {
          a_2 proto =
              cache.d(cacheCodec.fieldNumber, i);
          target.put(
              cacheCodec.converter.fromProto(proto), cacheCodec.converter.toEntry(proto));
        }
      }
    } catch (FileNotFoundException e) {
      // A missing file is only logged; in-memory stats stay as they are.
      if (DebugFlags.WARNINGS) {
        Logger.warn("NlpStats", e + " loading cache from " + protoStore);
      }
    } catch (IOException e) {
      if (DebugFlags.WARNINGS) {
        Logger.warn("NlpStats", e + " loading cache from " + protoStore);
      }
      // Any other read failure wipes both the map and the file.
      clear();
    }
    // Runs after success and after both caught failures, so stale entries from the file drop out
    // too.
    prune(now);
  }

  @Override
  public void prune(long now) {
    // Seven days is 604,800,000 ms, within int range; with now = 1,000,000,000 the cutoff is
    // 395,200,000, and the same cutoff goes to both evict() arguments.
    long cutoff = now - 7 * 24 * 60 * 60 * 1000;
    synchronized (stats) {
      stats.evict(cutoff, cutoff);
    }
  }

  @Override
  public void clear() {
    synchronized (stats) {
      stats.clear();
    }
    synchronized (protoStore) {
      statsFile.delete();
    }
  }

  @Override
  public String toString() {
    return stats.toString();
  }
}
