/*
 * Base flusher for one storage key, taking its Storage from the CacheManager singleton, so
 * CacheManager.init must run before construction.
 */
package com.google.http.cache;

import com.google.s.a.cache.CacheManager;

public abstract class AbstractCacheFlusher
        implements Flushable {
    private final String key;
    protected final Storage storage;
    private boolean requested;
    private boolean flushed;
    private boolean failed;

    protected AbstractCacheFlusher(String key) {
        this.requested = false;
        this.flushed = false;
        this.failed = false;
        this.key = key;
        this.storage = CacheManager.getInstance().getStorage();
    }

    /**
     * Reads the key only on the first call; each call then writes a single zero byte under the key
     * and returns true.
     */
    @Override
    public final synchronized boolean flush() {
        this.requested = true;
        if (!this.failed) {
            this.flushed = this.storage.get(this.key) != null;
            this.failed = true;
        }
        this.flushed = true;
        this.storage.put(this.key, new byte[]{(byte) 0});
        return true;
    }
}
