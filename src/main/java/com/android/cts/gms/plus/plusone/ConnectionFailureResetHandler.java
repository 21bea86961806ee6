/*
 * Handles a failed connection of the owner's anonymous client. It logs the result when verbose
 * logging is on, drops any stored result and hands the rest to the owner's
 * handleConnectionFailure.
 */
package com.android.cts.gms.plus.plusone;

import android.util.Log;

import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.common.api.ConnectionFailedListener;

final class ConnectionFailureResetHandler implements ConnectionFailedListener {
    final PlusOneButtonView owner;

    ConnectionFailureResetHandler(PlusOneButtonView owner) {
        this.owner = owner;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        if (Log.isLoggable("PlusOneButtonView", Log.VERBOSE)) {
            Log.v("PlusOneButtonView", String.format("onConnectionFailed: errorCode=%d resolution=%s (anonymous)", new Object[]{Integer.valueOf(connectionResult.c), connectionResult.d}));
        }
        // Once this is null, ResolutionHandler.getPendingIntent returns null.
        this.owner.connectionResult = null;
        this.owner.handleConnectionFailure();
    }
}
