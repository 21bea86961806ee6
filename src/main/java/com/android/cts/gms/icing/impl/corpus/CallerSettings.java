package com.android.cts.gms.icing.impl.corpus;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Per-caller settings of the index, in the "icing-callers" preferences: whether a caller's
 * corpora take part in global search (0 not set, 1 excluded, 2 included), keyed by caller id.
 */
public final class CallerSettings {
    private final SharedPreferences prefs;

    public CallerSettings(Context context) {
        this.prefs = context.getSharedPreferences("icing-callers", Context.MODE_PRIVATE);
    }

    public void setGlobalSearchState(int callerId, int state) {
        prefs.edit().putInt("global_search:" + callerId, state).apply();
    }

    public int getGlobalSearchState(int callerId) {
        return prefs.getInt("global_search:" + callerId, 0);
    }
}
