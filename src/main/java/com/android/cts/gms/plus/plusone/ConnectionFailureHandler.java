/*
 * Handles a failed connection of the owner's main client by logging the result when verbose
 * logging is on. For two error codes it flags that a resolution is needed, connects the anonymous
 * client and keeps the result.
 */
package com.android.cts.gms.plus.plusone;

import android.util.Log;

import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.common.api.ConnectionFailedListener;

final class ConnectionFailureHandler implements ConnectionFailedListener {
    final PlusOneButtonView owner;

    ConnectionFailureHandler(PlusOneButtonView owner) {
        this.owner = owner;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        int errorCode = connectionResult.c;
        if (Log.isLoggable("PlusOneButtonView", Log.VERBOSE)) {
            Log.v("PlusOneButtonView", String.format("onConnectionFailed: errorCode=%d resolution=%s", new Object[]{Integer.valueOf(errorCode), connectionResult.d}));
        }
        // For these error codes, keep the result for later resolution and connect the anonymous client.
        if (errorCode == 6 || errorCode == 4) {
            this.owner.resolutionRequired = true;
            this.owner.anonymousClient.connect();
            // Kept for ResolutionHandler.getPendingIntent to return its d value. Any other code
            // leaves the flag and the stored result untouched.
            this.owner.connectionResult = connectionResult;
        }
    }
}
