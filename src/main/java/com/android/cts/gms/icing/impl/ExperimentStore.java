package com.android.cts.gms.icing.impl;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.u.a.a.b_2;

import java.util.ArrayList;
import java.util.List;

/**
 * The experiment ids that global search set for the index service, kept in the "icing"
 * preferences (key pending_experiment_ids, comma separated) until they are applied.
 */
public final class ExperimentStore {
    private final SharedPreferences prefs;
    public ExperimentConfig pendingConfig;

    public ExperimentStore(Context context) {
        this.prefs = context.getSharedPreferences("icing", Context.MODE_PRIVATE);
        // An empty saved string splits into no entries; empty pieces are skipped, and a
        // non-numeric piece throws NumberFormatException.
        List<Integer> ids = new ArrayList<>();
        String saved = prefs.getString("pending_experiment_ids", "");
        for (String id : TextUtils.split(saved, ",")) {
            if (!id.isEmpty()) {
                ids.add(Integer.valueOf(id));
            }
        }
        this.pendingConfig = new ExperimentConfig(ids);
    }

    /** Saves the config's experiment ids as the pending ones; false when they cannot be stored. */
    public synchronized boolean saveConfig(b_2 config) {
        List<Integer> ids = new ArrayList<>();
        for (int id : config.c) {
            ids.add(id);
        }
        // commit writes synchronously; pendingConfig changes only after it succeeds, so memory
        // never runs ahead of storage. Ids 3 and 7 are stored as "3,7".
        if (!prefs.edit().putString("pending_experiment_ids", TextUtils.join(",", ids)).commit()) {
            return false;
        }
        pendingConfig = new ExperimentConfig(ids);
        return true;
    }
}
