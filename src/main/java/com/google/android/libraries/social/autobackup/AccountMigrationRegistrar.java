/*
 * Supplies the account-migration hooks for this package by registering the single video re-upload
 * window migration and writing nothing when an account is initialized.
 */
package com.google.android.libraries.social.autobackup;

import com.google.android.libraries.social.account.AccountMigrationProvider;
import com.google.android.libraries.social.account.AccountPrefsEditor;
import java.util.List;

final class AccountMigrationRegistrar implements AccountMigrationProvider {
    AccountMigrationRegistrar() {
    }

    @Override
    public final void addMigrations(List migrations) {
        migrations.add(new VideoReuploaderMigration());
    }

    @Override
    public final void initializeAccount(AccountPrefsEditor prefs) {
    }
}
