package com.android.cts.gms.people.config;

import android.content.Context;
import android.content.SharedPreferences;

/** The people part's own preferences ("gms.people"). */
public class PreferenceStore {
    final Context context;
    final SharedPreferences preferences;

    public PreferenceStore(Context context, SharedPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
    }
}
