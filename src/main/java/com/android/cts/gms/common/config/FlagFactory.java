package com.android.cts.gms.common.config;

/**
 * Makes Flags kept in one preferences file of the application.
 */
public class FlagFactory {
    private final String prefsName;

    public FlagFactory(String prefsName) {
        this.prefsName = prefsName;
    }

    /**
     * Every flag made here shares this factory's file, so two flags with the same key share one
     * stored value.
     */
    public final <T> Flag<T> createFlag(String key, T defaultValue) {
        return new Flag<>(prefsName, key, defaultValue);
    }
}
