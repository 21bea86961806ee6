package com.android.cts.gms.common.api;

import com.android.cts.gms.common.ConnectionResult;

/**
 * Told when a client fails to connect.
 */
public interface ConnectionFailedListener {
    /**
     * ApiClient2 calls this after all of its clients have been disconnected.
     */
    void onConnectionFailed(ConnectionResult result);
}
