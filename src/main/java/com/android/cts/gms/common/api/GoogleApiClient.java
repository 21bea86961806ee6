package com.android.cts.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.android.cts.gms.common.ConnectionResult;

import java.util.concurrent.TimeUnit;

/**
 * The client through which an app calls the APIs it added: it connects their ApiClients and runs
 * the calls on them. ApiClient2 is the one implementation; GmsApiClient, ApiClientSession and
 * ApiConnection are other names of this type.
 */
public interface GoogleApiClient {
    void connect();

    /** Connects and waits for the outcome; not on the client's own looper. */
    ConnectionResult blockingConnect(long time, TimeUnit unit);

    /** blockingConnect without a time limit. */
    default ConnectionResult blockingConnect() {
        // Long.MAX_VALUE milliseconds stands for no limit; the wait lasts until the attempt ends.
        return blockingConnect(Long.MAX_VALUE, TimeUnit.MILLISECONDS);
    }

    void disconnect();

    boolean isConnected();

    boolean isConnecting();

    Looper getLooper();

    /** Runs the call once connected; its result arrives through the call itself. */
    ApiMethodImpl enqueue(ApiMethodImpl call);

    ApiMethodImpl execute(ApiMethodImpl call);

    // Other names of enqueue.

    default ApiMethodImpl submit(ApiMethodImpl call) {
        return enqueue(call);
    }

    default ApiMethodImpl enqueueRead(ApiMethodImpl call) {
        return enqueue(call);
    }

    default ApiMethodImpl enqueueWrite(ApiMethodImpl call) {
        return enqueue(call);
    }

    default ApiMethodImpl enqueueChecked(ApiMethodImpl call) {
        return enqueue(call);
    }

    void registerConnectionCallbacks(ConnectionCallbacks callbacks);

    void unregisterConnectionCallbacks(ConnectionCallbacks callbacks);

    ListenerHolder registerListener(Object listener);

    /** Short name of disconnect. */
    default void d() {
        disconnect();
    }

    /**
     * Builds the same ApiClient2 as ApiClientBuilder, but offers only the constructor that takes a
     * context.
     */
    final class Builder extends ApiClientBuilder {
        public Builder(Context context) {
            super(context);
        }

        /** Short name of build. */
        public ApiClient2 b() {
            return build();
        }
    }
}
