package com.android.cts.gms.udc.util;

import java.util.HashMap;
import java.util.Map;

/**
 * In-memory keyed cache, shared as a single instance.
 */
public final class SettingsCache {
    /**
     * Shared cache instance.
     */
    private static SettingsCache instance;

    /**
     * Creates or returns an existent instance of this cache.
     * @return instance
     */
    public static SettingsCache getInstance() {
        // Lazy creation is unsynchronized; concurrent first calls can create two instances.
        if (instance == null) {
            instance = new SettingsCache();
        }
        return instance;
    }

    /**
     * Cache entries.
     */
    Map entries = new HashMap<>();

    /**
     * Use {@link #getInstance()} to obtain the cache.
     */
    private SettingsCache() {
    }

    /**
     * Removes the entry stored under the given key.
     * @param key the item's key
     */
    public void removeEntry(final String key) {
        entries.remove(key);
    }
}
