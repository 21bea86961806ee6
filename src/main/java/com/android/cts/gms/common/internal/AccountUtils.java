package com.android.cts.gms.common.internal;

import android.accounts.Account;
import android.os.Binder;
import android.os.RemoteException;
import android.util.Log;

/**
 * Reads the account behind an account accessor under this process's own identity.
 */
public final class AccountUtils {
    private AccountUtils() {
    }

    /** The accessor's account, or null when there is no accessor or the call fails. */
    public static Account getAccount(AccountAccessor accountAccessor) {
        if (accountAccessor == null) {
            return null;
        }
        // Clearing the identity makes the call run as this process. The finally block restores the
        // caller's identity even if the call throws.
        long identity = Binder.clearCallingIdentity();
        try {
            return accountAccessor.getAccount();
        } catch (RemoteException e) {
            // A dead accessor is logged rather than thrown, so callers see only null.
            Log.w("AccountAccessor", "Remote account accessor probably died");
            return null;
        } finally {
            Binder.restoreCallingIdentity(identity);
        }
    }
}
