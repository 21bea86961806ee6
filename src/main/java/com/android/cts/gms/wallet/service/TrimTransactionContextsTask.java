package com.android.cts.gms.wallet.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.android.cts.gms.wallet.common.StringCodec;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Trims the stored transaction contexts off the main thread: expired ones go, then the ones that
 * expire soonest until at most maxEntries are left.
 */
public final class TrimTransactionContextsTask extends AsyncTask<Void, Void, Void> {
    private final Context context;
    private final SharedPreferences preferences;
    private final int maxEntries;

    public TrimTransactionContextsTask(Context context, SharedPreferences preferences, int maxEntries) {
        this.context = context;
        this.preferences = preferences;
        this.maxEntries = maxEntries;
    }

    @Override
    protected Void doInBackground(Void... unused) {
        long now = System.currentTimeMillis();
        List<Map.Entry<String, Long>> live = new ArrayList<>();
        SharedPreferences.Editor editor = preferences.edit();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            // Each stored context starts with its expiry time.
            long expiresAt = entry.getValue() instanceof String
                    ? StringCodec.newReader((String) entry.getValue()).readLong(0L) : 0L;
            // A value that is not a string counts as expiry 0 and is removed.
            if (expiresAt < now) {
                editor.remove(entry.getKey());
            } else {
                live.add(Map.entry(entry.getKey(), expiresAt));
            }
        }
        // Sorted soonest expiry first, so the loop below drops those.
        live.sort(Map.Entry.comparingByValue());
        // Removes size minus maxEntries entries, e.g. 12 live with maxEntries 10 drops the two
        // expiring first. Nothing is removed when size is at most maxEntries.
        for (int i = 0; i < live.size() - maxEntries; i++) {
            editor.remove(live.get(i).getKey());
        }
        // commit blocks until written, which this background thread can afford, and all removals
        // land in one write.
        editor.commit();
        return null;
    }
}
