/*
 * Process-wide holder of a Storage, Cache and Clock. init creates the single instance under LOCK
 * on the first call and returns that same instance afterwards, ignoring later contexts;
 * getInstance returns null until then.
 */
package com.google.s.a.cache;

import android.content.Context;

import com.google.http.cache.Cache;
import com.google.http.cache.MemoryStore;
import com.google.http.cache.Storage;
import com.google.http.core.cache.impl.ContextCache;
import com.google.http.core.cache.impl.ContextStorage;
import com.google.s.a.clock.SystemClock2;

public final class CacheManager {
    protected static final Object LOCK = new Object();
    protected static CacheManager instance = null;
    protected final Clock clock;
    protected final Storage storage;
    protected final Cache cache;

    /**
     * Leaves storage and cache null; only the clock is set.
     */
    protected CacheManager() {
        storage = null;
        cache = null;
        this.clock = new SystemClock2();
    }

    private CacheManager(Context context, Storage storage) {
        synchronized (LOCK) {
            // Without a Context, storage is an in-memory MemoryStore.
            this.storage = context == null ? new MemoryStore() : new ContextStorage(context);
            this.clock = new SystemClock2();
        }
        instance = this;
        cache = new ContextCache(context);
    }

    public static CacheManager init(Context context) {
        synchronized (LOCK) {
            if (instance == null) {
                instance = new CacheManager(context, null);
            }
        }
        return instance;
    }

    /**
     * No locking or creation; callers such as AbstractCacheFlusher depend on init having run.
     */
    public static CacheManager getInstance() {
        return instance;
    }

    public final Clock getClock() {
        return this.clock;
    }

    public final Storage getStorage() {
        return this.storage;
    }

    public final Cache getCache() {
        return this.cache;
    }
}
