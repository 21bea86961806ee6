package com.google.android.location.cache;

import com.google.android.location.data.CacheEntry;
import com.google.android.location.data.StreamCodec;

/**
 * An in-memory cache of at most capacity entries, the least recently read dropped first; its
 * keys and values have the codecs of their stored form. Used by the places autocomplete cache, the
 * locale receiver that clears it.
 */
public final class BoundedCache {
    public final BoundedMap entries;
    final StreamCodec keyCodec;
    final StreamCodec valueCodec;

    public BoundedCache(int capacity, StreamCodec keyCodec, StreamCodec valueCodec) {
        this.entries = new BoundedMap(capacity);
        this.keyCodec = keyCodec;
        this.valueCodec = valueCodec;
    }

    /** The value kept for the key, marked read now; null when none is kept. */
    public synchronized CacheResult get(Object key, long now) {
        CacheEntry entry = (CacheEntry) entries.get(key);
        return entry == null ? null : (CacheResult) entry.access(now);
    }
}
