/*
 * When a connection fails, logs a message if debug logging is enabled and clears the logger's
 * apiClient, so the next connectClient call builds a new client.
 */
package com.android.cts.gms.photos;

import android.util.Log;

import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.common.api.ConnectionFailedListener;

final class ConnectionFailureHandler implements ConnectionFailedListener {
    final PhotosClearcutLogger logger;

    ConnectionFailureHandler(PhotosClearcutLogger photosClearcutLogger) {
        this.logger = photosClearcutLogger;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        if (Log.isLoggable("PhotosClearcutTransmit", Log.DEBUG)) {
            Log.d("PhotosClearcutTransmit", "Connection to logger failed.");
        }
        this.logger.apiClient = null;
    }
}
