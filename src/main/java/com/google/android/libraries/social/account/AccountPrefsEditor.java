package com.google.android.libraries.social.account;

/**
 * Stages writes to one account's stored values.
 */
public interface AccountPrefsEditor extends AccountPrefsReader {
    /**
     * Each put returns the editor, so writes chain.
     */
    AccountPrefsEditor putString(String key, String value);

    AccountPrefsEditor putBoolean(String key, boolean value);

    AccountPrefsEditor putInt(String key, int value);

    AccountPrefsEditor putLong(String key, long value);

    AccountPrefsEditor putFloat(String key, float value);

    AccountPrefsEditor remove(String key);

    AccountPrefsEditor setAccountStatus(int status);

    /**
     * Stages writes under the key's namespace of the same account, where subReader reads.
     */
    AccountPrefsEditor subEditor(String key);
}
