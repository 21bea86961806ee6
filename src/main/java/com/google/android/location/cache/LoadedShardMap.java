package com.google.android.location.cache;

import java.util.Map;

/**
 * Buffer holding a shard's entries while it is loaded and written back.
 */
final class LoadedShardMap extends BoundedMap {

    final ShardedFileCache cache;

    LoadedShardMap(ShardedFileCache owner, int capacity) {
        super(capacity);
        cache = owner;
    }

    /**
     * Counts buffer evictions while a shard is being loaded and written back.
     */
    @Override
    protected final void onEntryRemoved(Map.Entry eldest) {
        super.onEntryRemoved(eldest);
        cache.reloads.getAndIncrement();
    }
}
