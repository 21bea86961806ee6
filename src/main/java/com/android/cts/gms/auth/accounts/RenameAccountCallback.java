/*
 * Handles the end of an account rename. When the renamed account carries the expected name, it can
 * set that account as the backup account. It then reapplies per-authority sync settings that the
 * caller gathered before the rename. After every outcome, it stops the looper of the thread it
 * runs on.
 */
package com.android.cts.gms.auth.accounts;

import android.accounts.Account;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

final class RenameAccountCallback implements AccountManagerCallback {
    final GlsUser owner;
    final Account account;
    final String logTag;
    final boolean setAsBackup;
    final Map syncAutomatically;
    final Map syncable;

    RenameAccountCallback(GlsUser owner, Account account, String logTag,
        boolean setAsBackup, Map syncAutomatically, Map syncable) {
        this.owner = owner;
        this.account = account;
        this.logTag = logTag;
        this.setAsBackup = setAsBackup;
        this.syncAutomatically = syncAutomatically;
        this.syncable = syncable;
    }

    @Override
    public final void run(AccountManagerFuture future) {
        try {
            Account result =
                (Account) future.getResult();
            // Success is judged by the name of the returned account, not by the absence of an
            // exception. For example, a target of "b@x" with a returned account "a@x" is logged as
            // a failed rename.
            if (result.name.equals(this.account.name)) {
                Log.i("GLSUser",
                    "[GLSUser] " + logTag + " old account renamed");
                if (setAsBackup) {
                    // An ActivityNotFoundException from setting the backup account is caught here.
                    // That failure still lets the sync settings below be restored.
                    try {
                        owner.setBackupAccount(this.account);
                        Log.i("GLSUser",
                            "[GLSUser] " + logTag + " set new account as backup account");
                    } catch (ActivityNotFoundException e) {
                        Log.w("GLSUser",
                            "[GLSUser] " + logTag + " failed to set backup account: " +
                            e);
                    }
                }
                // Keys come from syncAutomatically, and each key is also looked up in syncable, so
                // both maps must hold the same authorities. The settings go to the returned
                // account, which is the account under its new name.
                for (String codenameFrom : (Set<String>) syncAutomatically.keySet())
                {
                    ContentResolver.setIsSyncable(result, codenameFrom,
                        (Integer) syncable.get(codenameFrom));
                    ContentResolver.setSyncAutomatically(result, codenameFrom,
                        (Boolean) syncAutomatically.get(codenameFrom));
                }
            } else {
                Log.i("GLSUser", "[GLSUser] " + logTag + " rename failed");
            }
        } catch (OperationCanceledException e) {
            Log.w("GLSUser", "[GLSUser] " + logTag + " rename failed: " + e);
        } catch (AuthenticatorException e) {
            Log.w("GLSUser", "[GLSUser] " + logTag + " rename failed: " + e);
        } catch (IOException e) {
            Log.w("GLSUser", "[GLSUser] " + logTag + " rename failed: " + e);
        } finally {
            // This runs in finally, so it runs after success, mismatch or exception. A thread
            // looping on this looper leaves its loop. On a thread without a looper, nothing is
            // quit.
            Looper existing = Looper.myLooper();
            if (existing != null) {
                existing.quit();
            }
        }
    }
}
