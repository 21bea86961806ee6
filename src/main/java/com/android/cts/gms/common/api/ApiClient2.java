package com.android.cts.gms.common.api;

import android.accounts.Account;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.common.internal.ClientSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The client of the APIs added to its builder. connect() connects the ApiClient of every API;
 * once all are connected the calls queued meanwhile run, and the connection callbacks are told.
 * When one fails, all are disconnected, the queued calls fail with its status, and the failed
 * listeners are told.
 */
public class ApiClient2 implements GmsApiClient, ApiClientSession, ApiConnection, v {
    /**
     * connect() moves DISCONNECTED to CONNECTING. The state becomes CONNECTED once every client is
     * connected, goes back to CONNECTING on a suspension, and returns to DISCONNECTED on
     * disconnect or failure.
     */
    private static final int DISCONNECTED = 0;
    private static final int CONNECTING = 1;
    private static final int CONNECTED = 2;

    /**
     * Guards state, queue, lastFailure and connectLatch. Clients, calls, callbacks and listeners
     * run outside it, so they may call back into this client.
     */
    private final Object lock = new Object();
    private final Context context;
    private final Looper looper;
    private final Handler handler;
    /**
     * Keeps the order in which APIs were added, so clients connect and disconnect in that order.
     * There is one client per key; a later API with the same key replaces the earlier one.
     */
    private final Map<ApiOptions, ApiClient> clients = new LinkedHashMap<ApiOptions, ApiClient>();
    private final List<ConnectionCallbacks> connectionCallbacks;
    private final List<ConnectionFailedListener> failedListeners;
    private final List<ApiMethodImpl> queue = new ArrayList<ApiMethodImpl>();
    private int state = DISCONNECTED;
    private ConnectionResult lastFailure;
    /**
     * Renewed by each connect and suspension. It is counted down when the attempt ends in
     * connection, failure or disconnect, which wakes blockingConnect.
     */
    private CountDownLatch connectLatch = new CountDownLatch(1);

    ApiClient2(ApiClientBuilder builder) {
        this.context = builder.context;
        this.looper = builder.looper;
        this.handler = new Handler(looper);
        this.connectionCallbacks = Collections.synchronizedList(new ArrayList<ConnectionCallbacks>(builder.connectionCallbacks));
        this.failedListeners = Collections.synchronizedList(new ArrayList<ConnectionFailedListener>(builder.failedListeners));
        // Without an account name the clients are built with no account.
        Account account = builder.accountName == null ? null : new Account(builder.accountName, "com.google");
        ClientSettings settings = new ClientSettings(account, Collections.emptyList(), 0, null,
                builder.packageName, builder.packageName, null);
        // Every client reports to these internal listeners; the app's listeners are told only
        // about the client as a whole.
        ConnectionCallbacks internalCallbacks = new ConnectionCallbacks() {
            @Override
            public void onConnected(Bundle connectionHint) {
                onClientConnected(connectionHint);
            }

            @Override
            public void onConnectionSuspended(int cause) {
                onClientSuspended(cause);
            }
        };
        ConnectionFailedListener internalFailedListener = new ConnectionFailedListener() {
            @Override
            public void onConnectionFailed(ConnectionResult result) {
                onClientFailed(result);
            }
        };
        for (Map.Entry<Api, Object> entry : builder.apis.entrySet()) {
            Api api = entry.getKey();
            clients.put(api.clientKey, api.clientBuilder.buildClient(context, looper, settings, entry.getValue(),
                    internalCallbacks, internalFailedListener));
        }
    }

    /** The client built for that key, or null when no added api has it. */
    public ApiClient getClient(ApiOptions clientKey) {
        return clients.get(clientKey);
    }

    @Override
    public Looper getLooper() {
        return looper;
    }

    @Override
    public void connect() {
        synchronized (lock) {
            // A second connect while connecting or connected does nothing.
            if (state != DISCONNECTED) {
                return;
            }
            state = CONNECTING;
            lastFailure = null;
            // A fresh latch per attempt, since one opened by an earlier attempt cannot be reset.
            connectLatch = new CountDownLatch(1);
        }
        // Connected outside the lock, so no lock is held while client code runs.
        for (ApiClient client : clients.values()) {
            client.connect();
        }
    }

    @Override
    public ConnectionResult blockingConnect(long time, TimeUnit unit) {
        // The clients are built on this looper; blocking it could keep their callbacks from
        // arriving.
        if (Looper.myLooper() == looper) {
            throw new IllegalStateException("blockingConnect must not be called on the client's looper");
        }
        connect();
        CountDownLatch latch;
        synchronized (lock) {
            // Read under the lock, since a suspension may swap in a new latch.
            latch = connectLatch;
        }
        try {
            // On timeout the attempt is dropped through disconnect before status 14 is returned;
            // an interrupt returns 15.
            if (!latch.await(time, unit)) {
                disconnect();
                return new ConnectionResult(14, null);
            }
        } catch (InterruptedException e) {
            disconnect();
            return new ConnectionResult(15, null);
        }
        synchronized (lock) {
            if (state == CONNECTED) {
                return ConnectionResult.SUCCESS;
            }
            // Ended without connecting: returns the failure's result if a client failed, else 13,
            // as when disconnect ended the wait.
            return lastFailure != null ? lastFailure : new ConnectionResult(13, null);
        }
    }

    @Override
    public void disconnect() {
        List<ApiMethodImpl> pending;
        synchronized (lock) {
            // Unlike connect, this always runs, even when already disconnected.
            state = DISCONNECTED;
            pending = new ArrayList<ApiMethodImpl>(queue);
            queue.clear();
            // Wakes any blockingConnect, which then sees DISCONNECTED.
            connectLatch.countDown();
        }
        for (ApiMethodImpl call : pending) {
            // Queued calls are canceled, not failed, so their callbacks are not called.
            call.cancel();
        }
        for (ApiClient client : clients.values()) {
            client.disconnect();
        }
    }

    @Override
    public boolean isConnected() {
        synchronized (lock) {
            return state == CONNECTED;
        }
    }

    @Override
    public boolean isConnecting() {
        synchronized (lock) {
            return state == CONNECTING;
        }
    }

    /** Runs the call now when connected, else queues it until the connection is made. */
    @Override
    public ApiMethodImpl enqueue(ApiMethodImpl call) {
        // The key is checked before the state, so a call for an API never added is refused even
        // when it would be queued.
        ApiClient client = clients.get(call.getClientKey());
        if (client == null) {
            throw new IllegalArgumentException("The API of this call was not added to the client");
        }
        synchronized (lock) {
            // Also queued while disconnected; such calls run after a later connect, or are
            // canceled by disconnect.
            if (state != CONNECTED) {
                queue.add(call);
                return call;
            }
        }
        // Runs outside the lock, since the remote step may call back into this client.
        call.runOn(client);
        return call;
    }

    /** Like enqueue, but the client must be connected or connecting. */
    @Override
    public ApiMethodImpl execute(ApiMethodImpl call) {
        synchronized (lock) {
            // Unlike enqueue, a call made before connect() is refused rather than queued.
            if (state == DISCONNECTED) {
                throw new IllegalStateException("The client is not connected yet.");
            }
        }
        return enqueue(call);
    }

    @Override
    public void registerConnectionCallbacks(ConnectionCallbacks callbacks) {
        connectionCallbacks.add(callbacks);
        // A callback added after the connection was made is told on the looper, with a null hint,
        // so it does not miss it.
        if (isConnected()) {
            final ConnectionCallbacks target = callbacks;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    target.onConnected(null);
                }
            });
        }
    }

    @Override
    public void unregisterConnectionCallbacks(ConnectionCallbacks callbacks) {
        connectionCallbacks.remove(callbacks);
    }

    @Override
    public ListenerHolder registerListener(Object listener) {
        return new ListenerHolder(looper, listener);
    }

    private void onClientConnected(Bundle connectionHint) {
        List<ApiMethodImpl> pending;
        synchronized (lock) {
            // Each client reports its own connection; only the report that finds every client
            // connected moves the state.
            if (state != CONNECTING) {
                return;
            }
            for (ApiClient client : clients.values()) {
                if (!client.isConnected()) {
                    return;
                }
            }
            state = CONNECTED;
            // Queued calls run in their queued order, before the callbacks are told.
            pending = new ArrayList<ApiMethodImpl>(queue);
            queue.clear();
            connectLatch.countDown();
        }
        for (ApiMethodImpl call : pending) {
            call.runOn(clients.get(call.getClientKey()));
        }
        // Iterates a copy, so a callback may register or unregister callbacks while being told.
        for (ConnectionCallbacks callbacks : new ArrayList<ConnectionCallbacks>(connectionCallbacks)) {
            callbacks.onConnected(connectionHint);
        }
    }

    private void onClientSuspended(int cause) {
        synchronized (lock) {
            // Only a connected client can be suspended; calls then queue again until every client
            // reconnects.
            if (state != CONNECTED) {
                return;
            }
            state = CONNECTING;
            // A new latch, so a blockingConnect started now waits for the reconnection.
            connectLatch = new CountDownLatch(1);
        }
        for (ConnectionCallbacks callbacks : new ArrayList<ConnectionCallbacks>(connectionCallbacks)) {
            callbacks.onConnectionSuspended(cause);
        }
    }

    private void onClientFailed(ConnectionResult result) {
        List<ApiMethodImpl> pending;
        synchronized (lock) {
            // Only the first failure of an attempt is handled; later reports while disconnected
            // are ignored.
            if (state == DISCONNECTED) {
                return;
            }
            state = DISCONNECTED;
            lastFailure = result;
            pending = new ArrayList<ApiMethodImpl>(queue);
            queue.clear();
            connectLatch.countDown();
        }
        // Every client is dropped, including those that had already connected.
        for (ApiClient client : clients.values()) {
            client.disconnect();
        }
        for (ApiMethodImpl call : pending) {
            // Unlike on disconnect, queued calls get a failed result with the failure's status
            // code.
            call.fail(new Status(result.statusCode));
        }
        for (ConnectionFailedListener listener : new ArrayList<ConnectionFailedListener>(failedListeners)) {
            listener.onConnectionFailed(result);
        }
    }

    /** Connects while the activity is started, and disconnects when it stops. */
    void manageWith(final Activity activity) {
        // Registered on the application, so it sees every activity; each callback checks for the
        // one given.
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity started) {
                if (started == activity) {
                    connect();
                }
            }

            @Override
            public void onActivityStopped(Activity stopped) {
                if (stopped == activity) {
                    disconnect();
                }
            }

            @Override
            public void onActivityDestroyed(Activity destroyed) {
                if (destroyed == activity) {
                    // Unregisters itself, so the application no longer holds this client once the
                    // activity is destroyed.
                    activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                }
            }

            @Override
            public void onActivityCreated(Activity created, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity resumed) {
            }

            @Override
            public void onActivityPaused(Activity paused) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity saved, Bundle outState) {
            }
        });
    }
}
