package com.google.http.core.cache.impl;

import android.content.Context;
import com.google.http.cache.AbstractPreferenceStore;

/** Storage2 backed by files in the app's private directory; put/get go through its preference table. */
public final class LegacyContextStorage extends AbstractPreferenceStore {
    private final ContextFiles files;

    public LegacyContextStorage(Context context) {
        // A separate directory keeps these blobs apart from ContextStorage blobs with the same
        // key.
        files = new ContextFiles(context, "http_cache_legacy");
    }

    @Override
    public int save(byte[] data, String key) {
        return files.write(data, key);
    }

    @Override
    public byte[] load(String key) {
        return files.read(key);
    }

    /**
     * True only when a file for the key existed and was removed.
     */
    @Override
    public boolean delete(String key) {
        return files.delete(key);
    }
}
