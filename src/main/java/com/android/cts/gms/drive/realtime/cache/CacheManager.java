package com.android.cts.gms.drive.realtime.cache;

import com.android.cts.gms.drive.realtime.DocumentKey;

import java.util.HashMap;
import java.util.Map;

/**
 * The realtime cache's entries, one per document key.
 */
public final class CacheManager {
    /**
     * Guarded by the manager's lock; every access here is inside a synchronized method.
     */
    private final Map<DocumentKey, DocumentCacheEntry> entries = new HashMap<DocumentKey, DocumentCacheEntry>();

    /**
     * The document's entry, opened for the owner; a document with none gets one when create is
     * set, and null is returned otherwise.
     */
    public final synchronized DocumentCacheEntry openEntry(DocumentKey key, String owner, boolean create) {
        DocumentCacheEntry entry = entries.get(key);
        if (entry == null) {
            if (!create) {
                return null;
            }
            entry = new DocumentCacheEntry(key);
            entries.put(key, entry);
        }
        // Runs for new and existing entries alike; owners is a set, so reopening by the same owner
        // adds nothing.
        entry.owners.add(owner);
        return entry;
    }
}
