package com.android.cts.gms.icing.impl.corpus;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Per-caller settings of the index, in the "icing-callers" preferences: each caller package's
 * id, and whether a caller's corpora take part in global search (0 not set, 1 excluded, 2
 * included), keyed by caller id.
 */
public final class CallerSettings {
    private final SharedPreferences prefs;

    public CallerSettings(Context context) {
        this.prefs = context.getSharedPreferences("icing-callers", Context.MODE_PRIVATE);
    }

    /** The package's caller id: the one it was given first, or the next free one. */
    public synchronized int getCallerId(String packageName) {
        int id = prefs.getInt("caller_id:" + packageName, 0);
        if (id == 0) {
            // Ids start at 1, so a stored 0 means the package has no id yet.
            id = prefs.getInt("last_caller_id", 0) + 1;
            // Both keys go in one edit. apply() updates memory at once, and synchronized keeps two
            // packages from taking the same id.
            prefs.edit().putInt("caller_id:" + packageName, id).putInt("last_caller_id", id).apply();
        }
        return id;
    }

    public void setGlobalSearchState(int callerId, int state) {
        prefs.edit().putInt("global_search:" + callerId, state).apply();
    }

    public int getGlobalSearchState(int callerId) {
        return prefs.getInt("global_search:" + callerId, 0);
    }
}
