package com.android.cts.gms.people.config;

import android.content.Context;
import android.content.SharedPreferences;

/** The people part's own preferences ("gms.people"), among them whether it is enabled. */
public class PreferenceStore {
    final Context context;
    final SharedPreferences preferences;

    public PreferenceStore(Context context, SharedPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
    }

    /** Whether the people part is enabled (init enables it); the contacts sync runs only then. */
    public boolean isEnabled() {
        // This defaults to false, so until true is stored, the people part and its contacts sync
        // count as disabled.
        return preferences.getBoolean("enabled", false);
    }

    public void setEnabled(boolean enabled) {
        // apply() writes to disk later, but reads of these preferences in this process see the new
        // value at once.
        preferences.edit().putBoolean("enabled", enabled).apply();
    }
}
