/*
 * A ConfigFlag whose preference value is read as a string, falling back to the constructor's
 * defaultValue when the key is absent and giving null before shared preferences exist.
 */
package com.google.android.location.copresence;

final class StringFlag extends ConfigFlag {
    final String defaultValue;

    StringFlag(String name, com.android.cts.gms.common.a.d_2 defaultFlag, String value, String defaultValue) {
        super(name, defaultFlag, value);
        this.defaultValue = defaultValue;
    }

    @Override
    protected final Object readPref(String name) {
        return prefs == null ? null : prefs.getString(name, this.defaultValue);
    }
}
