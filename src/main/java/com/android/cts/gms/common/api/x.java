package com.android.cts.gms.common.api;

import android.os.Bundle;

/**
 * Connection callbacks under their short names: b_ is onConnected, e_ onConnectionSuspended.
 */
public interface x extends ConnectionCallbacks {
    void b_(Bundle connectionHint);

    void e_(int cause);

    /**
     * The framework names lead to the short ones, so implementers write only b_ and e_.
     */
    @Override
    default void onConnected(Bundle connectionHint) {
        b_(connectionHint);
    }

    @Override
    default void onConnectionSuspended(int cause) {
        e_(cause);
    }
}
