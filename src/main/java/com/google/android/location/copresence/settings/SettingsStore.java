package com.google.android.location.copresence.settings;

import android.content.Context;

/**
 * The copresence settings of the device's accounts. Written from its callers; so far only the
 * report manager holds it, and calls nothing on it.
 */
public final class SettingsStore {
    private static SettingsStore instance;

    private SettingsStore() {
    }

    public static synchronized SettingsStore getInstance(Context context) {
        if (instance == null) {
            instance = new SettingsStore();
        }
        return instance;
    }
}
