package com.google.android.location.copresence.settings;

import android.content.Context;

import com.google.android.location.copresence.HeartbeatListener;

/**
 * Gives location reporting's preference service copresence's settings file (EventLoopInitializer
 * registers it there). Info tells it of network changes, which it does not need.
 */
public final class SettingsProvider implements HeartbeatListener {
    private static SettingsProvider instance;
    /**
     * The file name and key are fixed, and every caller gets this same pair.
     */
    public final PreferenceSettings settings =
            new PreferenceSettings("copresence_settings", "copresence");

    private SettingsProvider(Context context) {
    }

    public static synchronized SettingsProvider getInstance(Context context) {
        // Once the instance exists, later contexts passed in are ignored.
        if (instance == null) {
            instance = new SettingsProvider(context);
        }
        return instance;
    }

    /** The settings are local: a change of network needs nothing from them. */
    @Override
    public void onNetworkAvailable() {
    }

    /**
     * A lost network needs nothing either.
     */
    @Override
    public void onNetworkLost() {
    }
}
