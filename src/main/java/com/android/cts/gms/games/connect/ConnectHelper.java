package com.android.cts.gms.games.connect;

import android.accounts.AccountManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.common.util.AccountUtil;

/**
 * Whether a games client can connect: its account must be one of the device's Google accounts.
 * Without one, sign-in is required, resolved by picking an account.
 */
public final class ConnectHelper {
    /** A connection status: the client must sign in first. */
    private static final int SIGN_IN_REQUIRED = 4;

    /**
     * Success only when the resolved account name is an account on the device; otherwise
     * SIGN_IN_REQUIRED, with a pending intent that lets the user pick an account.
     */
    public ConnectionResult checkConnection(Context context, ClientContext clientContext, Bundle extras) {
        if (AccountUtil.accountExists(context, clientContext.getResolvedAccountName())) {
            return ConnectionResult.SUCCESS;
        }
        // Only accounts of type com.google are offered; the nulls leave every other chooser option
        // unset.
        Intent chooser = AccountManager.newChooseAccountIntent(null, null, new String[] {"com.google"}, null, null,
                null, null);
        // FLAG_IMMUTABLE lets the receiver launch the chooser but not alter its intent.
        return new ConnectionResult(SIGN_IN_REQUIRED,
                PendingIntent.getActivity(context, 0, chooser, PendingIntent.FLAG_IMMUTABLE));
    }
}
