/*
 * Reads one account's preferences straight from the stored SharedPreferences, prefixing every key
 * with the account's prefix and a dot. It never sees edits that have not yet been applied. Sub
 * readers extend the prefix the same way the editors do.
 */
package com.google.android.libraries.social.account.impl;

import com.google.android.libraries.social.account.AccountPrefsReader;

final class PrefixedAccountPrefs implements AccountPrefsReader {
    final AccountPrefs prefs;
    private final String prefix;

    private PrefixedAccountPrefs(AccountPrefs prefs, String prefix) {
        this.prefs = prefs;
        this.prefix = prefix + ".";
    }

    PrefixedAccountPrefs(AccountPrefs prefs, int accountId) {
        this(prefs, AccountPrefs.accountPrefix(accountId));
    }

    @Override
    public final boolean contains(String key) {
        String key2 = prefixedKey(key);
        return this.prefs.sharedPreferences.contains(key2);
    }

    @Override
    public final String getString(String key) {
        String key2 = prefixedKey(key);
        return this.prefs.sharedPreferences.getString(key2, null);
    }

    @Override
    public final boolean getBoolean(String key) {
        String key2 = prefixedKey(key);
        return this.prefs.sharedPreferences.getBoolean(key2, false);
    }

    @Override
    public final int getStatus() {
        String key = prefixedKey("account_status");
        // A missing status reads as 0, the same default the editor uses.
        return this.prefs.sharedPreferences.getInt(key, 0);
    }

    @Override
    public final boolean isFinalStatus() {
        return getStatus() == 4;
    }

    @Override
    public final AccountPrefsReader subReader(String key) {
        // The constructor appends the dot, so prefix p. with key k gives p.k. as the new prefix.
        return new PrefixedAccountPrefs(this.prefs, this.prefix + key);
    }

    private String prefixedKey(String key) {
        return this.prefix + key;
    }
}
