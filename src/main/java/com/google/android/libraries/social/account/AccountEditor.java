package com.google.android.libraries.social.account;

/**
 * Fluent editor of one account; commit applies the writes and returns the account id.
 */
public interface AccountEditor extends AccountPrefsEditor {
    AccountEditor withString(String key, String value);

    AccountEditor withBoolean(String key, boolean value);

    AccountEditor withInt(String key, int value);

    AccountEditor withLong(String key, long value);

    AccountEditor withFloat(String key, float value);

    AccountEditor withAccountStatus(int status);

    AccountEditor withoutKey(String key);

    /**
     * Its writes land in the named namespace of this same account.
     */
    AccountEditor subAccountEditor(String key);

    /**
     * Applies the staged writes and returns the id of the account written.
     */
    int commit();
}
