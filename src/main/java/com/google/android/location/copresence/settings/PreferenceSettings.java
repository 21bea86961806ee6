package com.google.android.location.copresence.settings;

/**
 * The preferences file that holds copresence's settings, and the key under which location
 * reporting's preference service knows it.
 */
public final class PreferenceSettings {
    public final String prefsName;
    public final String key;

    /**
     * This is package-private, so only this package makes one, as SettingsProvider does.
     */
    PreferenceSettings(String prefsName, String key) {
        this.prefsName = prefsName;
        this.key = key;
    }
}
