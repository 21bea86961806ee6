package com.android.cts.gms.drive.realtime.cache;

import android.content.Context;

/**
 * Set on an offline-capable document session by the loader, with the document's cache entry and the
 * cache it is kept in. It is made but never told: the session that would tell it of the
 * document's changes (the realtime library's) is not in the program.
 */
public final class CacheSessionListener {
    final Context context;
    final DocumentCacheEntry entry;
    final DocumentCache documentCache;
    final CacheManager cacheManager;
    final BlobStore blobStore;
    final boolean cacheEnabled;

    public CacheSessionListener(Context context, DocumentCacheEntry entry, DocumentCache documentCache,
            CacheManager cacheManager, BlobStore blobStore, boolean cacheEnabled) {
        this.context = context;
        this.entry = entry;
        this.documentCache = documentCache;
        this.cacheManager = cacheManager;
        this.blobStore = blobStore;
        this.cacheEnabled = cacheEnabled;
    }
}
