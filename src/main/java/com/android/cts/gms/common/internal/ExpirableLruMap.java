/*
 * LruObjectCache subclass used by ExpirableLruCache. Each entry reports size 1, and removed
 * entries lose their access and write times in the owner.
 */
package com.android.cts.gms.common.internal;

import com.android.cts.gms.common.internal.cache.LruObjectCache;

final class ExpirableLruMap extends LruObjectCache {
    final ExpirableLruCache owner;

    ExpirableLruMap(ExpirableLruCache expirableLruCache, int i) {
        super(10000);
        this.owner = expirableLruCache;
    }

    @Override
    protected final int sizeOf(Object key) {
        return 1;
    }

    // Forget the timestamps of entries that were removed rather than replaced
    @Override
    protected final void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
        // Takes the owner's lock, the same one get and put use for the time maps. Java monitors
        // are reentrant, so a call made while get holds the lock does not block.
        synchronized (this.owner.lock) {
            if (newValue == null && this.owner.hasAccessExpiry()) {
                this.owner.accessTimes.remove(key);
            }
            if (newValue == null && this.owner.hasWriteExpiry()) {
                this.owner.writeTimes.remove(key);
            }
        }
    }
}
