package com.google.android.location.copresence.settings;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The device's copresence toggle, kept in the preferences file "copresence_toggle": whether it is
 * on ("TOGGLE_ENABLED") and when it was last set ("TOGGLE_TIME_MILLIS").
 */
public final class ToggleState {
    private final SharedPreferences preferences;

    public ToggleState(Context context) {
        this.preferences = context.getSharedPreferences("copresence_toggle", Context.MODE_PRIVATE);
    }

    public final SharedPreferences getPreferences() {
        return this.preferences;
    }

    public final boolean isEnabled() {
        // A toggle that was never set reads as off.
        return this.preferences.getBoolean("TOGGLE_ENABLED", false);
    }

    final void set(boolean enabled, long timeMillis) {
        // Both keys go in one edit, so the flag and its time are always written together.
        this.preferences.edit().putBoolean("TOGGLE_ENABLED", enabled).putLong("TOGGLE_TIME_MILLIS", timeMillis).apply();
    }
}
