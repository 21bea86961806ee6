package com.android.cts.gms.common.api;

import android.os.Bundle;

/**
 * Told when a client connects, and when its connection is lost for a while.
 */
public interface ConnectionCallbacks {
    void onConnected(Bundle connectionHint);

    /**
     * ApiClient2 passes on the cause reported by the suspended client.
     */
    void onConnectionSuspended(int cause);
}
