/*
 * Reports the result of an AccountManager account removal. A true result is logged as the old
 * account removed and false as a failed removal, both at info level. A cancelled operation, an
 * authenticator error or an I/O error is caught and logged as a warning, so no exception leaves
 * the callback.
 */
package com.android.cts.gms.auth.accounts;

import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.util.Log;

import java.io.IOException;

final class RemoveAccountCallback implements AccountManagerCallback {
    final GlsUser owner;
    final String logTag;

    RemoveAccountCallback(GlsUser owner, String logTag) {
        this.owner = owner;
        this.logTag = logTag;
    }

    @Override
    public final void run(AccountManagerFuture future) {
        try {
            // getResult blocks until the removal has finished. Its Boolean result tells whether
            // the account manager actually removed the account.
            if (!(Boolean) future.getResult()) {
                Log.i("GLSUser", "[GLSUser] " + logTag + " remove failed");
            } else {
                Log.i("GLSUser", "[GLSUser] " + logTag + " old account removed");
            }
        } catch (OperationCanceledException e) {
            Log.w("GLSUser", "[GLSUser] " + logTag + " remove failed: " + e);
        } catch (AuthenticatorException e) {
            Log.w("GLSUser", "[GLSUser] " + logTag + " remove failed: " + e);
        } catch (IOException e) {
            Log.w("GLSUser", "[GLSUser] " + logTag + " remove failed: " + e);
        }
    }
}
