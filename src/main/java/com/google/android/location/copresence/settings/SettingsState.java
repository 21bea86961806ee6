package com.google.android.location.copresence.settings;

/** An account's copresence state (SettingsStore.StateTracker): 0 while copresence is on. */
public final class SettingsState {
    public final int statusCode;

    SettingsState(int statusCode) {
        this.statusCode = statusCode;
    }

    public final boolean isEnabled() {
        // Any other code, such as 2506 or 2507 from SettingsStore, means off.
        return this.statusCode == 0;
    }
}
