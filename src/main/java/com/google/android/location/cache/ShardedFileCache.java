/*
 * A two-level cache: a bounded, synchronized memory map sits in front of per-shard files that
 * ShardLoader tasks read and rewrite on the executor. On a memory miss, a non-inline get queues a
 * PendingRequest on the key's shard, then blocks on a SyncCallback until the loader answers or
 * five seconds pass. scheduleLoad keeps one loader in flight through the flushing flag, and each
 * loader calls it again when it finishes. An inline cache has no files, queues or maps and serves
 * only from memory.
 */
package com.google.android.location.cache;

import com.google.android.location.data.CacheEntry;
import com.google.android.location.data.CipherStore;
import com.google.android.location.os.TaskExecutor;
import com.google.android.location.util2.LocationUtils;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicIntegerArray;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A sharded, file-backed cache for storing key-value pairs. Data is accessed in
 * terms of tuples, not streams.
 *
 * <p>The cache is initialized with a shard {@code count} and file {@code directory} location. Files
 * are stored within a directory and are named according to their index (numbers starting at 0).
 * Entries are added to a shard according to the key's hashcode and are (de)serialized as files
 * using a given {@link EntrySerializer}.
 *
 * <p>A fixed-size map holds entries in memory. For each get request the cache is
 * first checked for the existence of the key, and reads fall back to the file if missing. A queue
 * is used to track pending reads, which are fulfilled when their shard is loaded. To determine which
 * file, if any, to read from, shards are selected in round robin order.
 *
 * <p>Unless inline, the cache executes all file I/O in the background on a specified executor.
 */
public final class ShardedFileCache {

    /**
     * Statistics.
     */
    public final AtomicLong gets = new AtomicLong();
    public final AtomicLong hits = new AtomicLong();
    public final AtomicLong misses = new AtomicLong();
    public final AtomicLong evictions = new AtomicLong();
    public final AtomicLong puts = new AtomicLong();
    public final AtomicLong dropped = new AtomicLong();
    /**
     * Incremented by the loader's buffer when it pushes out an entry, not once per shard load.
     */
    public final AtomicLong reloads = new AtomicLong();
    /**
     * Incremented once at the start of every ShardLoader run.
     */
    public final AtomicLong flushes = new AtomicLong();
    public final AtomicLong readErrors = new AtomicLong();
    public final AtomicLong writes = new AtomicLong();
    public final AtomicLong writeErrors = new AtomicLong();

    /**
     * The in-memory cache.
     */
    public final BoundedMap memory;

    /**
     * Runs shard loaders and hit callbacks. getAsync2 rejects a null executor, so non-inline use
     * needs one.
     */
    private final TaskExecutor executor;

    /**
     * When true, the per-shard lists and counts below are null, and every method that uses them
     * must not be reached.
     */
    public final boolean inline;
    /**
     * When set, a miss only queues its request without calling scheduleLoad, so it waits until
     * some other call starts a loader.
     */
    public final boolean eagerLoad;

    public final File directory;
    /**
     * Entry i is the file named i plus ".chunk" in the directory, so file order matches shard
     * index.
     */
    final List shardFiles;
    final List pendingQueues;

    /**
     * Per-shard ConcurrentHashMaps whose entries the loader merges into the shard file, then
     * removes.
     */
    public final List shardMaps;
    /**
     * A nonzero count marks a shard with pending writes. The loader then evicts by cutoffTime,
     * rewrites the file and resets the count to 0.
     */
    public final AtomicIntegerArray pendingCounts;

    public final int shardCount;
    /**
     * Maximum number of entries in the buffer a ShardLoader builds for one shard.
     */
    final int capacity;

    public final short version;
    final CipherStore codec;
    final EntrySerializer serializer;
    /**
     * When non-null, its getVersion value picks the shard in place of key.hashCode().
     */
    private final Versioned keyHasher;

    /**
     * Shard at which the round-robin search for pending work starts.
     */
    private int nextShard = 0;

    private ShardedFileCache(short version, int memoryCapacity, int shardCount, int capacity,
                             File directory, CipherStore codec, EntrySerializer serializer,
                             Versioned hasher, TaskExecutor executor, boolean inline, boolean eagerLoad) {

        this.version = version;
        this.shardCount = shardCount;
        this.capacity = capacity;
        this.directory = directory;
        this.codec = codec;
        this.serializer = serializer;
        this.keyHasher = hasher;
        this.executor = executor;
        this.inline = inline;
        this.eagerLoad = eagerLoad;
        memory = new ShardMap(this, memoryCapacity);

        if (!inline) {
            shardFiles = new ArrayList(shardCount);
            pendingQueues = new ArrayList(shardCount);
            shardMaps = new ArrayList(shardCount);
            for (int i = 0; i < shardCount; i++) {
                pendingQueues.add(new ConcurrentLinkedQueue());
                shardMaps.add(new ConcurrentHashMap());
            }
            // Every shard file must be listed before deleteStaleShards runs: it deletes any file
            // in the directory that is not listed, so an empty list would wipe every shard.
            ensureDirectory();
            for (int i = 0; i < shardCount; i++) {
                shardFiles.add(new File(directory, i + ".chunk"));
            }
            deleteStaleShards();
            pendingCounts = new AtomicIntegerArray(shardCount);
        } else {
            shardFiles = null;
            pendingQueues = null;
            shardMaps = null;
            pendingCounts = null;
        }
    }

    public ShardedFileCache(short version, int memoryCapacity, int shardCount, int capacity,
                            File directory, CipherStore codec, EntrySerializer serializer, Versioned hasher,
                            TaskExecutor executor, boolean inline, boolean eagerLoad, byte unused) {
        // The trailing byte is not passed on; this constructor only delegates to the private one.
        this(version, memoryCapacity, shardCount, capacity, directory, codec, serializer, hasher,
                executor, inline, eagerLoad);
    }

    /**
     * Set under the monitor in scheduleLoad and cleared by the loader on an executor thread, hence
     * volatile.
     */
    volatile boolean flushing = false;
    /**
     * Cached entries created before this time are not returned when a shard has pending writes,
     * and pending writes evict by it before a shard is saved.
     */
    public volatile long cutoffTime;

    public final Object get(Object key, long timestamp) {
        Object value;
        if (inline) {
            gets.incrementAndGet();
            CacheEntry cacheEntry;
            synchronized(memory) {
                cacheEntry = (CacheEntry) memory.get(key);
            }
            if (cacheEntry == null) {
                misses.incrementAndGet();
                value = null;
            } else {
                hits.incrementAndGet();
                value = cacheEntry.getValue(timestamp);
            }
        } else {
            CountDownLatch latch = new CountDownLatch(1);
            AtomicReference reference = new AtomicReference();
            // getAsync2 returns the value at once on a memory hit, while its callback still runs
            // later on the executor. Only a null result blocks here.
            value = getAsync2(key, new SyncCallback(this, reference, latch), timestamp);
            if (value == null) {
                try {
                    // If the loader has not answered after 5000 ms, the reference still holds null
                    // and the miss looks like an empty result. An interrupt returns whatever the
                    // reference holds at that moment.
                    latch.await(5000L, TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                    return reference.get();
                }
                value = reference.get();
            }
        }
        return value;
    }

    public final synchronized void scheduleLoad() {
        // While a loader is in flight, a call only returns, so at most one ShardLoader is queued
        // or running at a time.
        if (inline || flushing) {
            return;
        }
        int shardId = nextShard;
        int i = 0;
        for (; i < shardCount; i++) {
            // A shard is skipped when its queue and map are empty and the count at the loop index
            // is zero. After shardCount skips, the scan stops.
            if (((ConcurrentLinkedQueue) pendingQueues.get(shardId)).isEmpty()
                    && ((ConcurrentHashMap) shardMaps.get(shardId)).isEmpty()
                    && pendingCounts.get(i) == 0) {
                shardId = (shardId + 1) % shardCount;
            } else {
                // Shard has pending work.
                break;
            }
        }
        if (i >= shardCount) {
            // No shard has pending work.
            shardId = -1;
        }

        if (shardId != -1) {
            // Set before execute, so a concurrent caller sees flushing and cannot schedule a
            // second loader.
            flushing = true;
            executor.execute(new ShardLoader(this, shardId));
        }
    }

    public final int shardIndex(Object key) {
        int i = keyHasher != null ? keyHasher.getVersion() : key.hashCode();
        // The double modulo maps negative hashes into range, for example -7 with 4 shards gives -7
        // % 4 = -3, then (-3 + 4) % 4 = 1. A shard count of zero throws ArithmeticException.
        return ((i % shardCount) + shardCount) % shardCount;
    }

    private Object getAsync2(Object key, LoadCallback callback, long timestamp) {
        LocationUtils.checkArgumentWithMessage(executor != null, "getAsync() could only be called when executor is not null.");
        gets.incrementAndGet();
        int shardIndex = shardIndex(key);
        CacheEntry entry;
        synchronized (memory) {
            entry = (CacheEntry) memory.get(key);
        }
        if (entry != null) {
            Object value = entry.getValue(timestamp);
            hits.incrementAndGet();
            executor.execute(new CallbackRunnable(this, callback, key, value));
            // The value is computed twice from the same entry and timestamp: once for the posted
            // callback and once for the direct return.
            return entry.getValue(timestamp);
        }
        misses.incrementAndGet();
        ((ConcurrentLinkedQueue) this.pendingQueues.get(shardIndex)).add(new PendingRequest(key, callback, timestamp));
        if (!eagerLoad) {
            scheduleLoad();
        }
        return null;
    }

    private void dropRequest(PendingRequest request) {
        dropped.incrementAndGet();
        if (request.callback != null) {
            request.callback.onMiss();
        }
    }

    /**
     * The found entry is copied into memory, which can push out another entry and count an
     * eviction. The callback then gets the value the entry yields for the request's own timestamp.
     */
    private void fulfillRequest(PendingRequest request, CacheEntry entry) {
        puts.incrementAndGet();
        Object value = entry.getValue(request.timestamp);
        synchronized (memory) {
            memory.put(request.key, entry);
        }
        if (request.callback != null) {
            request.callback.onResult(value);
        }
    }

    /**
     * Empties the queue completely, answering each request once: either fulfillRequest or
     * dropRequest, with no retry.
     */
    final void drainPending(BoundedMap buffer, ConcurrentHashMap map, ConcurrentLinkedQueue queue, boolean cutoffTimeEnabled) {
        CacheEntry entry;
        while (true) {
            PendingRequest request = (PendingRequest) queue.poll();
            if (request == null) {
                break;
            }
            Object key = request.key;
            // The map takes precedence. A map entry that fails the cutoff drops the request even
            // if the buffer holds a newer entry for the key.
            if (map.containsKey(key)) {
                entry = (CacheEntry) map.get(key);
                // With cutoffTime 100, an entry created at 90 is dropped when the check is
                // enabled, while one created at 100 is served.
                if (!cutoffTimeEnabled || entry.created >= cutoffTime) {
                    fulfillRequest(request, entry);
                    continue;
                }
            } else if (buffer.containsKey(key)) {
                entry = (CacheEntry) buffer.get(key);
                if (!cutoffTimeEnabled || entry.created >= cutoffTime) {
                    fulfillRequest(request, entry);
                    continue;
                }
            }
            dropRequest(request);
        }
    }

    /**
     * Check whether directory exists, creating if it doesn't.
     *
     * @return true if directory already existed, otherwise false.
     */
    final boolean ensureDirectory() {
        if (directory.exists()) {
            return true;
        } else {
            // The result of mkdirs is ignored, and false is returned even when creation succeeds,
            // so callers treat the directory as new and empty.
            directory.mkdirs();
            return false;
        }
    }

    /**
     * Delete stale shards from directory.
     */
    private void deleteStaleShards() {
        if (directory.exists()) {
            File[] listFiles = directory.listFiles();
            if (listFiles != null) {
                for (File file : listFiles) {
                    if (!shardFiles.contains(file)) {
                        file.delete();
                    }
                }
            }
        }
    }

    final void writeShard(File file, BoundedMap map) {
        writes.incrementAndGet();
        // An existing file is deleted only when the directory was already present, because a
        // freshly created directory cannot contain it.
        if (ensureDirectory() && file.exists()) {
            file.delete();
        }
        try {
            // If the empty file cannot be created, the error is counted and nothing is serialized.
            file.createNewFile();
        } catch (IOException e) {
            writeErrors.incrementAndGet();
            return;
        }
        ShardFile shardFile = new ShardFile(version, file, codec);
        ByteArrayOutputStream bs = new ByteArrayOutputStream();
        DataOutputStream ds = new DataOutputStream(bs);
        try {
            // Only each entry's created time is stored, so the accessed time is lost and comes
            // back equal to the created time when ShardLoader reads the file.
            ds.writeInt(map.size());
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                serializer.writeKey(entry.getKey(), ds);
                serializer.writeValue(((CacheEntry) entry.getValue()).value, ds);
                ds.writeLong(((CacheEntry) entry.getValue()).created);
            }
            // The whole payload is built in memory first and handed to ShardFile in one write, so
            // a failing serializer leaves the file empty instead of half-written.
            shardFile.write(bs.toByteArray());
        } catch (IOException e) {
            writeErrors.incrementAndGet();
            return;
        } finally {
            closeOutputStreams(ds, bs);
        }
    }

    /**
     * Nulls are skipped and close failures are swallowed, so cleanup never masks the outcome of a
     * read.
     */
    static void closeInputStreams(InputStream... streams) {
        for (InputStream stream : streams) {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    // Ignore.
                }
            }
        }
    }

    /**
     * The DataOutputStream is closed before the byte buffer it wraps, since streams are closed in
     * argument order.
     */
    private static void closeOutputStreams(OutputStream... streams) {
        for (OutputStream stream : streams) {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    // Ignore.
                }
            }
        }
    }
}
