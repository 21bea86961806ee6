/*
 * Removes a list of accounts one at a time, then reports through a ResultRunnable posted to the
 * given Handler. Each removal blocks on getResult, so run belongs on a background thread, and the
 * Handler carries the outcome back to its own thread.
 */
package com.android.cts.gms.kids.account;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.os.Handler;

import com.android.cts.gms.kids.common.KidsLog;

import java.io.IOException;
import java.util.List;

@SuppressWarnings("deprecation")
final class RemoveAccountsTask implements Runnable {
    final AccountSetupActivity activity;
    final List accounts;
    final ResultRunnable callback;
    final Handler handler;

    RemoveAccountsTask(AccountSetupActivity activity, List list, ResultRunnable callback,
            Handler handler) {
        this.activity = activity;
        accounts = list;
        this.callback = callback;
        this.handler = handler;
    }

    @Override
    public final void run() {
        try {
            for (Account account : (List<Account>) accounts) {
                // The null callback and handler make each removal synchronous through getResult.
                if (!AccountManager.get(activity.accountStore.context)
                        .removeAccount(account, null, null).getResult()) {
                    // A failed removal does not stop the remaining ones.
                }
            }
            // Set to true only when every removal call returned without an exception, whether or
            // not each call returned true.
            callback.succeeded = true;
            return;
        } catch (OperationCanceledException | IOException | AuthenticatorException operationcanceledexception) {
            KidsLog.info("AccountSetupActivity", operationcanceledexception,
                    "Unable to remove account");
            callback.succeeded = false;
            return;
        } finally {
            // Runs on every exit path, so the callback is always posted, after succeeded has been
            // set on both caught paths.
            handler.post(callback);
        }
    }
}
