/*
 * Fetches an auth token for one WalletProfileHandler and, on success, queues the profile request
 * for it. The token is written into the handler's authToken field, which the handler later clears
 * from the provider when the server asks for a retry. Each failure is reported through the
 * handler's notifyCallback, with code 1 for an IOException and code 2 for auth exceptions or a
 * null token, and the task then stops without queuing anything.
 */
package com.android.cts.gms.wallet.cache;

import android.content.Context;
import android.util.Log;

import com.android.cts.gms.auth.AuthException;
import com.android.cts.gms.auth.AuthTokenProvider;
import com.android.cts.gms.auth.UserRecoverableAuthException;
import com.android.cts.gms.common.util.CryptoUtil;
import com.android.cts.gms.wallet.accounts.AuthToken;
import com.android.cts.gms.wallet.shared.common.ExceptionHandlingAsyncTask;

import java.io.IOException;

final class AuthTokenTask extends ExceptionHandlingAsyncTask {
    /**
     * The handler whose account, scope, environment, log prefix and queue this task reads, and
     * whose authToken field it sets.
     */
    final WalletProfileHandler task;

    public AuthTokenTask(WalletProfileHandler walletProfileHandler, Context context) {
        super(context);
        this.task = walletProfileHandler;
    }

    @Override
    public final Object runInBackground(Object[] objArr) {
        // The varargs are ignored; every input comes from the handler.
        return fetchAuthToken();
    }

    private Void fetchAuthToken() {
        String str;
        if (CryptoUtil.isDebugEnabled(this.context)) {
            Log.d("GetWalletProfileTask", this.task.logPrefix + "Fetching auth token");
        }
        try {
            this.task.authToken = AuthTokenProvider.getToken(this.context, this.task.account.name, this.task.authScope);
        } catch (UserRecoverableAuthException e) {
            Log.e("GetWalletProfileTask", this.task.logPrefix + "UserRecoverableAuthException when getting auth token");
            this.task.notifyCallback(2, null);
            return null;
        } catch (IOException e2) {
            Log.e("GetWalletProfileTask", this.task.logPrefix + "IOException when getting auth token");
            this.task.notifyCallback(1, null);
            return null;
        } catch (AuthException e3) {
            Log.e("GetWalletProfileTask", this.task.logPrefix + "GoogleAuthException when getting auth token");
            this.task.notifyCallback(2, null);
            return null;
        }
        // A null token without an exception is treated like an auth failure, so the caller still
        // gets a result.
        if (this.task.authToken == null) {
            Log.e("GetWalletProfileTask", this.task.logPrefix + "GoogleAuthUtil returned a null token");
            this.task.notifyCallback(2, null);
        } else {
            if (CryptoUtil.isDebugEnabled(this.context)) {
                Log.d("GetWalletProfileTask", this.task.logPrefix + "Successfully received auth token");
            }
            // Environments 0 and 21 share the sandbox endpoint and 1 uses the production one; any
            // other value throws, and only after the token has already been fetched.
            switch (this.task.environment) {
                case 0:
                case 21:
                    str = "https://sandbox.google.com/checkout/inapp/api/v1/get_profile";
                    break;
                case 1:
                    str = "https://checkout.google.com/inapp/api/v1/get_profile";
                    break;
                default:
                    throw new IllegalArgumentException("Unsupported environment " + this.task.environment);
            }
            this.task.requestQueue.a(new GetProfileRequest(this.context, str, new AuthToken(this.task.authScope, this.task.authToken), this.task));
        }
        return null;
    }
}
