package com.google.android.libraries.social.account;

import java.util.List;

/**
 * The accounts the app keeps, by id.
 */
public interface AccountStore {
    List<Integer> getAccountIds();

    AccountPrefsReader getAccount(int accountId);

    AccountEditor getAccountEditor(int accountId);

    void renameAccount(String oldName, String newName);

    void removeAccount(int accountId);
}
