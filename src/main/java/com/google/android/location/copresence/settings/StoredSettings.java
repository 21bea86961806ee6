package com.google.android.location.copresence.settings;

import android.content.Context;

import com.google.android.location.data.CipherStore;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * Whether each account has copresence on, by account name, kept in the preferences file
 * "copresence_settings" across restarts.
 */
public final class StoredSettings {
    private final SharedPreferences preferences;
    public final HashMap<String, Boolean> settingsByAccount = new HashMap<String, Boolean>();

    StoredSettings(Context context) {
        this.preferences = context.getSharedPreferences("copresence_settings", Context.MODE_PRIVATE);
        // Filled here so isEnabled answers from the saved values from the start, before anything
        // is saved.
        load(context, null);
    }

    /** Reads every account's setting from the preferences file (kept plain; the cipher is not needed). */
    public final void load(Context context, CipherStore cipher) {
        for (Map.Entry<String, ?> entry : this.preferences.getAll().entrySet()) {
            // A key holding any other type is skipped, so the map only ever holds Booleans.
            if (entry.getValue() instanceof Boolean) {
                this.settingsByAccount.put(entry.getKey(), (Boolean) entry.getValue());
            }
        }
    }

    final boolean isEnabled(String accountName) {
        Boolean enabled = this.settingsByAccount.get(accountName);
        // An account with no entry counts as off.
        return enabled != null && enabled.booleanValue();
    }

    /** Writes every account's setting; accounts no longer held are dropped from the file. */
    public final void save() {
        // Cleared first so the file holds exactly the map; an account removed from the map leaves
        // no key behind.
        SharedPreferences.Editor editor = this.preferences.edit().clear();
        for (Map.Entry<String, Boolean> entry : this.settingsByAccount.entrySet()) {
            editor.putBoolean(entry.getKey(), entry.getValue().booleanValue());
        }
        // apply updates the in-memory preferences at once and writes the file in the background.
        editor.apply();
    }
}
