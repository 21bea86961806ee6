/*
 * Runnable that resolves an account name to an id through AutoBackupAccountsWrapper, refreshes
 * that account, and reports the boolean outcome to its callback.
 */
package com.android.cts.gms.photos.autobackup;

final class AccountLookupTask implements Runnable {

    final AutoBackupAccountsWrapper accounts;
    final String accountName;
    final BooleanResultCallback callback;

    AccountLookupTask(AutoBackupAccountsWrapper wrapper, String accountName, BooleanResultCallback callback) {
        this.accounts = wrapper;
        this.accountName = accountName;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int accountId = this.accounts.findAccountId(this.accountName);
        // -1 is what findAccountId returns for an empty or null name; the callback then gets false
        // and no refresh is attempted.
        if (accountId == -1) {
            this.callback.onResult(false);
        } else {
            this.callback.onResult(this.accounts.refreshAccount(accountId));
        }
    }
}
