/*
 * Records when network requests finish: only completion has an effect, writing the current
 * wall-clock time to SharedPreferences under "LAST_FETCH_PERSISTENT_TAG"; the other callbacks do
 * nothing.
 */
package com.google.maps.api.android.lib6.bitmaps;

import android.content.SharedPreferences;

import com.google.maps.api.android.lib6.net.Request;
import com.google.maps.api.android.lib6.net.RequestListener;

public final class FetchTimestampListener implements RequestListener {
    public SharedPreferences prefs;
    /**
     * Held in memory only and starting at 0, so the first completion on a new instance always
     * writes.
     */
    private long lastFetchTime = 0;
    public ConfigStore store;
    public UpdateListener listener;

    public FetchTimestampListener(ConfigStore store, SharedPreferences prefs, UpdateListener listener) {
        this.store = store;
        this.prefs = prefs;
        this.listener = listener;
    }

    @Override
    public final void onActive() {
    }

    @Override
    public final void onRequestFailed(Request request) {
    }

    @Override
    public final void onRequestComplete(Request request) {
        long currentTimeMillis = System.currentTimeMillis();
        // Persist the fetch time at most once per hour
        if (currentTimeMillis - this.lastFetchTime > 3600000) {
            // commit writes synchronously on the calling thread.
            this.prefs.edit().putLong("LAST_FETCH_PERSISTENT_TAG", currentTimeMillis).commit();
            this.lastFetchTime = currentTimeMillis;
        }
    }

    @Override
    public final void onNetworkError(int i, boolean z, String str) {
    }

    @Override
    public final void onIdle() {
    }
}
