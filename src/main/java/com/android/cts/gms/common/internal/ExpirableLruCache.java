/*
 * Cache built on an LruObjectCache that drops an entry once too much time has passed since its
 * last access or its last write. put records a write time, and get checks both times under a
 * shared lock, removing an expired entry before the lookup. ExpirableLruMap clears the time maps
 * when entries leave the cache.
 */
package com.android.cts.gms.common.internal;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import com.android.cts.gms.common.internal.cache.LruObjectCache;

public final class ExpirableLruCache {
    public static int UNSET = -1;
    HashMap accessTimes;
    private final long accessExpiryNanos;
    private final LruObjectCache cache;
    final Object lock = new Object();
    HashMap writeTimes;
    private final long writeExpiryNanos;

    public ExpirableLruCache(long accessExpiry, TimeUnit timeUnit) {
        // TimeUnit.convert saturates at Long.MAX_VALUE on overflow. A negative accessExpiry stays
        // negative and turns access expiry off.
        this.accessExpiryNanos = TimeUnit.NANOSECONDS.convert(accessExpiry, timeUnit);
        // Write expiry is fixed at one unit of timeUnit, for example 1,000,000,000 ns for SECONDS.
        this.writeExpiryNanos = TimeUnit.NANOSECONDS.convert(1, timeUnit);
        Preconditions.checkArgument(hasAccessExpiry() || hasWriteExpiry(), "ExpirableLruCache has both access and write expiration negative");
        this.cache = new ExpirableLruMap(this, 10000);
        if (hasAccessExpiry()) {
            this.accessTimes = new HashMap();
        }
        if (hasWriteExpiry()) {
            this.writeTimes = new HashMap();
        }
    }

    public final Object put(Object key, Object value) {
        if (hasWriteExpiry()) {
            long nanoTime = System.nanoTime();
            synchronized (this.lock) {
                this.writeTimes.put(key, Long.valueOf(nanoTime));
            }
        }
        return this.cache.put(key, value);
    }

    public final Object get(Object key) {
        Object value;
        synchronized (this.lock) {
            long nanoTime = System.nanoTime();
            // Drop the entry first if it has expired since its last access or write
            if ((hasAccessExpiry() && this.accessTimes.containsKey(key) && nanoTime - ((Long) this.accessTimes.get(key)).longValue() > this.accessExpiryNanos) || (hasWriteExpiry() && this.writeTimes.containsKey(key) && nanoTime - ((Long) this.writeTimes.get(key)).longValue() > this.writeExpiryNanos)) {
                this.cache.remove(key);
            }
            value = this.cache.get(key);
            // The access time moves only on a hit, and only when the access expiry is positive.
            if (value != null && this.accessExpiryNanos > 0) {
                this.accessTimes.put(key, Long.valueOf(System.nanoTime()));
            }
        }
        return value;
    }

    final boolean hasAccessExpiry() {
        return this.accessExpiryNanos >= 0;
    }

    final boolean hasWriteExpiry() {
        return this.writeExpiryNanos >= 0;
    }
}
