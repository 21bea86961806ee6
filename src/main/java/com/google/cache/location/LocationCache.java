/*
 * Keeps a bounded map from keys to CacheEntry objects stamped by the delegate's clock, and saves
 * or restores that map through the delegate's codecs. writeTo and readFrom share one layout: a
 * version byte of 1, the entry count, that count XORed with a fixed constant, then each key
 * followed by its entry. copyFrom restamps entries taken from another cache before adding them
 * here.
 */
package com.google.cache.location;

import com.google.android.location.cache.BoundedMap;
import com.google.android.location.data.CacheEntry;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public final class LocationCache {
    private final int capacity;
    /**
     * Values are CacheEntry objects, not raw values, so the value codec reads and writes whole
     * entries.
     */
    public final BoundedMap entries;
    public final CacheDelegate provider;

    public LocationCache(CacheDelegate provider, int capacity) {
        this.provider = provider;
        this.capacity = capacity;
        this.entries = new BoundedMap(this.capacity);
    }

    /**
     * Folds a negative hash code into 0..buckets-1: a hash of -7 with 5 buckets gives -7 % 5 = -2,
     * then -2 + 5 = 3, and 3 % 5 = 3.
     */
    public static final int bucketIndex(Object key, int buckets) {
        return ((key.hashCode() % buckets) + buckets) % buckets;
    }

    public final boolean isEmpty() {
        return this.entries.size() == 0;
    }

    public final Object get(Object key) {
        CacheEntry entry = (CacheEntry) this.entries.get(key);
        return entry == null ? null : entry.access(provider.getClock().now());
    }

    public final void put(Object key, Object value) {
        this.entries.put(key, new CacheEntry(value, provider.getClock().now()));
    }

    public final void putDefault(Object key) {
        this.entries.put(key, new CacheEntry(provider.defaultValue(), provider.getClock().now()));
    }

    public final CacheEntry remove(Object key) {
        return (CacheEntry) this.entries.remove(key);
    }

    public final void readFrom(DataInput dataInput) throws IOException {
        // Clearing here and again in the catch below means a failed load leaves the cache empty
        // rather than holding part of the stream.
        this.entries.clear();
        try {
            if (dataInput.readByte() != 1) {
                throw new IOException("Loaded cache version invalid.");
            }
            int size = dataInput.readInt();
            // A count above this cache's capacity is refused even when well formed, so data saved
            // by a larger cache cannot be loaded here.
            if (size < 0 || size > this.capacity) {
                throw new IOException("Loaded cache size is negative or too large.");
            } else if ((0xee0e612c ^ size) != dataInput.readInt()) {
                throw new IOException("Loaded cache size does not pass redundancy check.");
            } else {
                long currentTime = provider.getClock().now();
                for (int i = 0; i < size; i++) {
                    // Every stored pair is read, including one that is skipped below, so the
                    // stream stays aligned on the next key.
                    Object keySerializer = provider.getKeyType().read(dataInput);
                    CacheEntry cacheEntry = (CacheEntry) provider.getValueType().read(dataInput);
                    // Entries stamped in the future are dropped.
                    if (cacheEntry.created <= currentTime && cacheEntry.accessed <= currentTime) {
                        entries.put(keySerializer, cacheEntry);
                    }
                }
            }
        } catch (IOException e) {
            this.entries.clear();
            throw e;
        }
    }

    public final void evictBefore(long time) {
        this.entries.evict(time, 0L);
    }

    public final void copyFrom(LocationCache locationCache) {
        Iterator it = locationCache.entries.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            CacheEntry cacheEntry = (CacheEntry) entry.getValue();
            // Sets the time on the source cache's own entry object, and that same object is then
            // held by both maps.
            cacheEntry.accessed = provider.getClock().now();
            this.entries.put(entry.getKey(), cacheEntry);
        }
    }

    public final void writeTo(DataOutput dataOutput) throws IOException {
        dataOutput.writeByte(1);
        int size = entries.size();
        dataOutput.writeInt(size);
        // readFrom rejects the stream unless this int equals the count XORed with the same
        // constant.
        dataOutput.writeInt(size ^ 0xee0e612c);
        Iterator it = entries.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            provider.getKeyType().write(entry.getKey(), dataOutput);
            provider.getValueType().write(entry.getValue(), dataOutput);
        }
    }

    public final Iterator entryIterator() {
        return entries.entrySet().iterator();
    }
}
