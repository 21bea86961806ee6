/*
 * Mutable holder of cache settings: file format version, shard count, capacity, key length,
 * storage directory, codec, entry serializer, shard hasher, executor and an eager-load flag.
 */
package com.google.android.location.cache;

import com.google.android.location.data.CipherStore;
import com.google.android.location.os.TaskExecutor;
import java.io.File;

/**
 * Options for configuring a ShardedFileCache.
 */
public final class CacheConfig {
    public short version;
    public int shardCount;
    public int capacity;
    public int keyLength;
    public File directory;
    public CipherStore codec;
    public EntrySerializer serializer;
    public Versioned hasher;
    public TaskExecutor executor;
    public boolean eager;
}
