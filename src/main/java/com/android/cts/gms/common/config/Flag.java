package com.android.cts.gms.common.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.cts.gms.common.app.GmsApplication;

/**
 * A value kept in the application's preferences under its key (see FlagFactory), as a Boolean,
 * Integer, Long, Float or String like its default; get() gives the default until set() stores
 * another.
 */
public class Flag<T> {
    private final String prefsName;
    private final String key;
    private final T defaultValue;

    Flag(String prefsName, String key, T defaultValue) {
        this.prefsName = prefsName;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    private SharedPreferences prefs() {
        GmsApplication.ensureInitialized();
        return GmsApplication.getInstance().getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    @SuppressWarnings("unchecked")
    public final T get() {
        SharedPreferences prefs = prefs();
        if (!prefs.contains(key)) {
            return defaultValue;
        }
        Object value = prefs.getAll().get(key);
        return (T) value;
    }

    public final void set(T value) {
        SharedPreferences.Editor editor = prefs().edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    public final String getKey() {
        return key;
    }
}
