/*
 * Counterpart of CacheManager with public constructors and no init method: each constructor call
 * with a Context overwrites the shared instance, while the no-argument constructor leaves it
 * unchanged.
 */
package com.google.s.a.cache;

import android.content.Context;

import com.google.http.cache.MemoryStore2;
import com.google.http.cache.StatefulFlag;
import com.google.http.cache.Storage2;
import com.google.http.core.cache.impl.DefaultStatefulFlag;
import com.google.http.core.cache.impl.LegacyContextStorage;

public class LegacyCacheManager {
    public static final Object LOCK = new Object();
    public static LegacyCacheManager instance = null;
    public final BlockTransform clock;
    public Storage2 storage;
    public StatefulFlag cache;

    public LegacyCacheManager() {
        this.storage = null;
        this.cache = null;
        this.clock = new BlockTransform();
    }

    public LegacyCacheManager(Context context) {
        synchronized (LOCK) {
            // A null Context selects MemoryStore2; otherwise LegacyContextStorage wraps it.
            this.storage = context == null ? new MemoryStore2() : new LegacyContextStorage(context);
            this.clock = new BlockTransform();
        }
        instance = this;
        cache = new DefaultStatefulFlag();
    }

    /**
     * Returns null until a Context constructor has run, and the most recently built manager after
     * that.
     */
    public static LegacyCacheManager getInstance() {
        return instance;
    }

    public BlockTransform getClock() {
        return this.clock;
    }
}
