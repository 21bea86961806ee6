package com.google.android.libraries.social.account;

import java.util.List;

/**
 * The accounts the app keeps, by id.
 */
public interface AccountStore {
    /**
     * AccountPrefs returns these ascending, in a new list on each call.
     */
    List<Integer> getAccountIds();

    AccountPrefsReader getAccount(int accountId);

    AccountEditor getAccountEditor(int accountId);

    void renameAccount(String oldName, String newName);

    void removeAccount(int accountId);

    /** The id of the account with this name, or -1. */
    int idFor(String accountName);

    /** An editor for a new account of this name; its commit refuses a name already stored. */
    AccountEditor createAccount(String accountName);
}
