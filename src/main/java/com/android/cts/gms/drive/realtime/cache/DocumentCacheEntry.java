package com.android.cts.gms.drive.realtime.cache;

import com.android.cts.gms.drive.realtime.DocumentKey;

import java.util.HashSet;
import java.util.Set;

/**
 * One document's place in the realtime cache, with the owners (such as "RealtimeLoader") that have
 * it open.
 */
public final class DocumentCacheEntry {
    public final DocumentKey key;
    /**
     * A set, so an owner that opens the entry twice appears once.
     */
    final Set<String> owners = new HashSet<String>();

    DocumentCacheEntry(DocumentKey key) {
        this.key = key;
    }
}
