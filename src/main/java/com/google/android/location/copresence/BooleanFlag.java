/*
 * A ConfigFlag whose preference value is read as a boolean, falling back to the constructor's
 * defaultValue when the key is absent and giving null before shared preferences exist.
 */
package com.google.android.location.copresence;

final class BooleanFlag extends ConfigFlag {
    final boolean defaultValue;

    BooleanFlag(String name, com.android.cts.gms.common.a.d_2 defaultFlag, Boolean value, boolean defaultValue) {
        super(name, defaultFlag, value);
        this.defaultValue = defaultValue;
    }

    @Override
    protected final Object readPref(String name) {
        return prefs == null ? null : Boolean.valueOf(prefs.getBoolean(name, this.defaultValue));
    }
}
