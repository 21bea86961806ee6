/*
 * Commits a new account's preferences only after checking that no stored account already matches
 * its name and stable id. When one does, it throws DuplicateAccountException instead of writing.
 */
package com.google.android.libraries.social.account.impl;

import android.content.SharedPreferences;

import com.google.android.libraries.social.account.DuplicateAccountException;

final class UniqueAccountEditor extends AccountEditorImpl {
    private final String accountName;
    private final String stableId;

    UniqueAccountEditor(AccountPrefs prefs, SharedPreferences.Editor editor, int accountId, String accountName, String stableId, String prefix) {
        super(prefs, editor, accountId, prefix);
        this.accountName = accountName;
        this.stableId = stableId;
    }

    @Override
    public final int commit() {
        synchronized (this.prefs) {
            // -1 means no match, and any other id counts as a duplicate; the lookup holds the lock
            // on prefs, so it is serialized with other code that locks the same object.
            int duplicateId = this.prefs.findAccountId(this.accountName, this.stableId);
            if (duplicateId != -1) {
                throw new DuplicateAccountException("Duplicate account: " + this.accountName);
            }
        }
        int accountId = super.commit();
        for (Object reader : this.prefs.getReaders()) {
        }
        return accountId;
    }
}
