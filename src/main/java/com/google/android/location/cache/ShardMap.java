/*
 * Bounded memory map of the sharded cache. Each removal reported through onEntryRemoved runs the
 * superclass handling and then increments the owner's evictions counter.
 */
package com.google.android.location.cache;

import java.util.Map;

/**
 * In-memory cache for a {@link ShardedFileCache}.
 */
final class ShardMap extends BoundedMap {

    final ShardedFileCache owner;

    ShardMap(ShardedFileCache owner, int capacity) {
        super(capacity);
        this.owner = owner;
    }

    @Override
    protected final void onEntryRemoved(Map.Entry eldest) {
        super.onEntryRemoved(eldest);
        owner.evictions.getAndIncrement();
    }
}
