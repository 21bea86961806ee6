package com.android.cts.gms.common.api;

import com.android.cts.gms.common.ConnectionResult;

import java.util.concurrent.TimeUnit;

/**
 * The client (GoogleApiClient) under its short name: b() connects, c() connects and waits, f()
 * tells whether it is connected, b(callbacks) unregisters connection callbacks.
 */
public interface v extends GoogleApiClient {
    default void b() {
        connect();
    }

    default ConnectionResult c() {
        // Long.MAX_VALUE milliseconds: waits with no practical limit until the connection succeeds
        // or fails.
        return blockingConnect(Long.MAX_VALUE, TimeUnit.MILLISECONDS);
    }

    default boolean f() {
        return isConnected();
    }

    default void b(x callbacks) {
        unregisterConnectionCallbacks(callbacks);
    }
}
