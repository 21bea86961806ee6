/*
 * Stages typed preference writes under a dotted key prefix. Each write goes both to a shared
 * SharedPreferences.Editor and to a local map, so reads made before the edit is applied already
 * see the new values. Readers check that map first and fall back to the stored preferences of the
 * AccountPrefs instance. Sub editors extend the prefix and share the same editor, but each one
 * starts with its own empty map.
 */
package com.google.android.libraries.social.account.impl;

import android.content.SharedPreferences;

import com.google.android.libraries.social.account.AccountPrefsEditor;
import com.google.android.libraries.social.account.AccountPrefsReader;

import java.util.HashMap;
import java.util.Map;

class BaseAccountPrefsEditor implements AccountPrefsEditor {
    final AccountPrefs prefs;
    protected final String prefix;
    /**
     * Pending values keyed by full prefixed key; holds only values put through this instance.
     */
    protected Map<String, Object> values;
    protected final SharedPreferences.Editor editor;

    BaseAccountPrefsEditor(AccountPrefs prefs, SharedPreferences.Editor editor, String prefix) {
        this.prefs = prefs;
        this.values = new HashMap();
        this.editor = editor;
        // The dot is added here, so callers pass the prefix without it.
        this.prefix = prefix + ".";
    }

    @Override
    public AccountPrefsEditor putString(String key, String value) {
        key = prefixedKey(key);
        this.values.put(key, value);
        this.editor.putString(key, value);
        return this;
    }

    @Override
    public AccountPrefsEditor putBoolean(String key, boolean value) {
        key = prefixedKey(key);
        this.values.put(key, Boolean.valueOf(value));
        this.editor.putBoolean(key, value);
        return this;
    }

    @Override
    public AccountPrefsEditor putInt(String key, int value) {
        key = prefixedKey(key);
        this.values.put(key, Integer.valueOf(value));
        this.editor.putInt(key, value);
        return this;
    }

    @Override
    public AccountPrefsEditor putLong(String key, long value) {
        key = prefixedKey(key);
        this.values.put(key, Long.valueOf(value));
        this.editor.putLong(key, value);
        return this;
    }

    @Override
    public AccountPrefsEditor putFloat(String key, float value) {
        key = prefixedKey(key);
        this.values.put(key, Float.valueOf(value));
        this.editor.putFloat(key, value);
        return this;
    }

    @Override
    public AccountPrefsEditor remove(String key) {
        key = prefixedKey(key);
        // Dropping the map entry makes later reads fall back to the stored preferences, which keep
        // the old value until the editor is applied.
        this.values.remove(key);
        this.editor.remove(key);
        return this;
    }

    @Override
    public AccountPrefsEditor setAccountStatus(int status) {
        // Goes through putInt, so a subclass that overrides putInt decides how the status is
        // written.
        putInt("account_status", status);
        return this;
    }

    @Override
    public final boolean contains(String key) {
        key = prefixedKey(key);
        // True if the key is pending here or already stored.
        return this.values.containsKey(key) || this.prefs.sharedPreferences.contains(key);
    }

    @Override
    public final String getString(String key) {
        key = prefixedKey(key);
        return this.values.containsKey(key) ? (String) this.values.get(key) : this.prefs.sharedPreferences.getString(key, null);
    }

    @Override
    public final boolean getBoolean(String key) {
        key = prefixedKey(key);
        // The cast requires that any pending value under this key was put as a boolean; with no
        // pending and no stored value the result is false.
        return this.values.containsKey(key) ? ((Boolean) this.values.get(key)).booleanValue() : this.prefs.sharedPreferences.getBoolean(key, false);
    }

    @Override
    public final int getStatus() {
        String key = prefixedKey("account_status");
        // A missing status reads as 0.
        return this.values.containsKey(key) ? ((Integer) this.values.get(key)).intValue() : this.prefs.sharedPreferences.getInt(key, 0);
    }

    @Override
    public final boolean isFinalStatus() {
        // Only status 4 counts; every other value, including the default 0, gives false.
        return getStatus() == 4;
    }

    @Override
    public AccountPrefsReader subReader(String key) {
        return subEditor(key);
    }

    @Override
    public AccountPrefsEditor subEditor(String key) {
        return new BaseAccountPrefsEditor(this.prefs, this.editor, this.prefix + key);
    }

    private String prefixedKey(String key) {
        return this.prefix + key;
    }
}
