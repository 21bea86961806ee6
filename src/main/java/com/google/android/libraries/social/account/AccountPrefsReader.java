package com.google.android.libraries.social.account;

/**
 * Reads one account's stored values.
 */
public interface AccountPrefsReader {
    boolean contains(String key);

    String getString(String key);

    boolean getBoolean(String key);

    int getStatus();

    boolean isFinalStatus();

    /**
     * Reads the values under the key's namespace, as subEditor writes them.
     */
    AccountPrefsReader subReader(String key);
}
