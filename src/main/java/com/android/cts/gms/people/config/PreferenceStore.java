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

    public void setEnabled(boolean enabled) {
        preferences.edit().putBoolean("enabled", enabled).apply();
    }
}
