package com.google.android.libraries.social.account;

import java.util.List;

/**
 * Supplies a library's account migrations, and the values a new account starts with.
 */
public interface AccountMigrationProvider {
    /**
     * Adds to the caller's list rather than returning one, so several providers can add to it.
     */
    void addMigrations(List migrations);

    void initializeAccount(AccountPrefsEditor prefs);
}
