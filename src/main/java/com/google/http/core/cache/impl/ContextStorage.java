package com.google.http.core.cache.impl;

import android.content.Context;
import com.google.http.cache.DelegatingStore;

/** Storage backed by files in the app's private directory; put/get go through its preference table. */
public final class ContextStorage extends DelegatingStore {
    private final ContextFiles files;

    /**
     * These files live in "http_cache", apart from the legacy store's "http_cache_legacy".
     */
    public ContextStorage(Context context) {
        files = new ContextFiles(context, "http_cache");
    }

    /**
     * Returns the byte count written, or 0 on failure.
     */
    @Override
    public int store(byte[] buf, String id) {
        return files.write(buf, id);
    }

    @Override
    public byte[] getBytes(String id) {
        return files.read(id);
    }
}
