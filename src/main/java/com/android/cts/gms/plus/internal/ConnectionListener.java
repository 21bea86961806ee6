package com.android.cts.gms.plus.internal;

import com.android.cts.gms.common.ConnectionResult;

/** Receives a connection status from the plus client on its thread. */
public interface ConnectionListener {
    /**
     * The status is the only thing delivered.
     */
    void onConnectionResult(ConnectionResult result);
}
