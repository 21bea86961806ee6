/*
 * Runs on the executor for one shard: it reads the shard file into a bounded buffer and answers
 * the shard's queued reads. It then merges in the shard's in-memory map and rewrites the file when
 * needed. Finally it clears the cache's flushing flag and calls scheduleLoad, so shards with work
 * are processed one loader at a time.
 */
package com.google.android.location.cache;

import com.google.android.location.data.CacheEntry;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Loads a shard into memory.
 */
final class ShardLoader implements Runnable {

    final ShardedFileCache cache;
    final int shard;

    ShardLoader(ShardedFileCache cache, int shard) {
        this.cache = cache;
        this.shard = shard;
    }

    @Override
    public final void run() {
        ShardedFileCache cache = this.cache;
        int shard = this.shard;

        // The buffer caps the shard at the cache's capacity. Each entry it pushes out increments
        // the cache's reloads counter.
        LoadedShardMap buffer = new LoadedShardMap(cache, cache.capacity);
        File shardFile = (File) cache.shardFiles.get(shard);
        // Counted at the start, so a run that neither reads nor writes still increments flushes.
        cache.flushes.incrementAndGet();

        // Load shard from file and write to a buffer.
        if (cache.ensureDirectory()) {
            if (shardFile.exists()) {
                ShardFile watayay = new ShardFile(cache.version, shardFile, cache.codec);
                byte[] bytes = null;
                try {
                    bytes = watayay.read();
                } catch (IOException e1) {
                    // A failed file read is counted and the shard is then treated as empty rather
                    // than aborting the run.
                    cache.readErrors.incrementAndGet();
                }
                if (bytes != null) {
                    DataInputStream dataIn = new DataInputStream(new ByteArrayInputStream(bytes));
                    try {
                        // The layout read here matches writeShard: an int count, then key, value
                        // and one long timestamp per entry. That timestamp fills both the created
                        // and the accessed time.
                        int length = dataIn.readInt();
                        for (int i = 0; i < length; i++) {
                            Object key = cache.serializer.readKey(dataIn);
                            Object value = cache.serializer.readValue(dataIn);
                            long timestamp = dataIn.readLong();
                            buffer.put(key, CacheEntry.create(value, timestamp, timestamp));
                        }
                    } catch (IOException e) {
                        // A truncated or corrupt payload keeps the entries read so far and stops
                        // reading at the point of failure.
                        cache.readErrors.incrementAndGet();
                    } finally {
                        ShardedFileCache.closeInputStreams(dataIn);
                    }
                }
            }
        }

        // Transfer pending requests and write-backs to buffer.
        ConcurrentHashMap pending = (ConcurrentHashMap) cache.shardMaps.get(shard);
        ConcurrentLinkedQueue pendingReads = (ConcurrentLinkedQueue) cache.pendingQueues.get(shard);
        boolean pendingWrites = cache.pendingCounts.get(shard) != 0;
        // Queued reads are answered before the map is merged. drainPending checks the map first
        // and the file buffer second, so a key present in both is answered from the map.
        cache.drainPending(buffer, pending, pendingReads, pendingWrites);
        // Map entries then overwrite same-key file entries in the buffer and are removed from the
        // map, so the next scheduleLoad no longer sees them as pending work.
        Iterator iter = pending.keySet().iterator();
        while (iter.hasNext()) {
            Object key = iter.next();
            buffer.put(key, pending.get(key));
            pending.remove(key);
        }

        // Write buffer shard to file.
        if (!buffer.isEmpty() || pendingWrites) {
            if (pendingWrites) {
                // Pending writes trigger eviction by cutoffTime before saving, and the shard's
                // count is reset so this work is not scheduled again.
                buffer.evict(cache.cutoffTime, 0);
                cache.pendingCounts.set(shard, 0);
            }
            cache.writeShard((File) cache.shardFiles.get(shard), buffer);
        }

        // Flush complete.
        this.cache.flushing = false;

        // Rinse and repeat.
        this.cache.scheduleLoad();
    }
}
