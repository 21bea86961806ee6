/*
 * Holds one account's three recovery flags, which RecoveryStateStore loads and saves together with
 * its name and notification id.
 */
package com.android.cts.gms.auth.be.recovery;

public final class AccountRecoveryState {
    public boolean recoveryNeeded;
    public boolean recoverySuggested;
    public boolean recoveryAllowed;
    final String accountName;
    private final int notificationId;

    AccountRecoveryState(String accountName, int id, byte ignored) {
        this(accountName, id);
    }

    private AccountRecoveryState(String accountName, int id) {
        this.accountName = accountName;
        this.notificationId = id;
    }
}
