/*
 * Sign-in task that checks whether the client can connect and has access. It reports a status plus
 * an optional PendingIntent that the caller can launch to resolve the problem. run picks the
 * status and may store the resolution, and onFinished passes both to the callback's onResolution.
 */
package com.android.cts.gms.games.service;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.android.cts.gms.auth.AuthException;
import com.android.cts.gms.auth.UserRecoverableAuthException;
import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.games.provider.GameDataSource;
import com.android.cts.gms.games.broker.ResultFactory;
import com.android.cts.gms.games.connect.ConnectHelper;
import com.android.cts.gms.games.internal.SignInCallbacks;

final class PendingIntentSignInTask extends SignInTask {
    private final ClientContext clientContext;
    private final Bundle extras;
    /**
     * Stays null unless run reaches a resolvable case, so onResolution may receive null.
     */
    private PendingIntent resolution;
    private final SignInCallbacks callback;

    public PendingIntentSignInTask(ClientContext clientContext, Bundle bundle, SignInCallbacks signInCallbacks) {
        this.clientContext = clientContext;
        this.extras = bundle;
        this.callback = signInCallbacks;
    }

    @Override
    public final int run(Context context, GameDataSource gameDataSource) {
        ConnectionResult result = new ConnectHelper().checkConnection(context, this.clientContext, this.extras);
        // If the connection check passes, access decides between 0 and 1. Otherwise, result codes
        // 4 and 6 reuse the result's own pending intent and code 7 returns 6. Anything else falls
        // through to 1000.
        if (result.b()) {
            try {
                return gameDataSource.checkAccess(context, ResultFactory.create(this.clientContext)) ? 0 : 1;
            } catch (AuthException e) {
                if (e instanceof UserRecoverableAuthException) {
                    // Wraps the exception's intent as an activity PendingIntent with request code
                    // 0 and no flags. Any other auth failure falls through to 1000.
                    this.resolution = PendingIntent.getActivity(context, 0, ((UserRecoverableAuthException) e).getIntent(), 0);
                    return 1001;
                }
            }
        } else if (result.c == 4 || result.c == 6) {
            this.resolution = result.d;
            return 1001;
        } else if (result.c == 7) {
            return 6;
        }
        return 1000;
    }

    @Override
    public final void onFinished(int i) {
        try {
            this.callback.onResolution(i, this.resolution);
        } catch (RemoteException e) {
        }
    }
}
