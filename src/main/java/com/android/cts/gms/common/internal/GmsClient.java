package com.android.cts.gms.common.internal;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.common.PackageVerifier;
import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.ConnectionFailedListener;
import com.android.cts.gms.common.api.Scope;
import com.android.cts.gms.common.stats.ConnectionTracker;

import java.util.ArrayList;
import java.util.List;

/**
 * The client side of one of this program's services: connect() binds the service by its start
 * action, asks its broker (GmsServiceBroker) for the service id with a GetServiceRequest, and
 * once the broker answers, wraps the service binder (createServiceInterface) and tells the
 * connection callbacks; a refused request reaches the failed listener as a ConnectionResult.
 * Callbacks run on the client's looper.
 */
public abstract class GmsClient implements ApiClient {
    private static final String TAG = "GmsClient";
    /**
     * state goes DISCONNECTED, then CONNECTING, then CONNECTED. A lost binding returns it to
     * CONNECTING, and disconnect() or a failure returns it to DISCONNECTED. Guarded by this.
     */
    private static final int DISCONNECTED = 1;
    private static final int CONNECTING = 2;
    private static final int CONNECTED = 3;
    // ConnectionResult status codes.
    private static final int SERVICE_MISSING = 1;
    private static final int INTERNAL_ERROR = 8;

    public final Context context;
    final Handler handler;
    private final int serviceId;
    private final ClientSettings clientSettings;
    private final ConnectionCallbacks connectionCallbacks;
    private final ConnectionFailedListener connectionFailedListener;
    /**
     * Guarded by its own lock, not by this.
     */
    private final ArrayList<CallbackTask> callbackTasks = new ArrayList<CallbackTask>();
    private int state = DISCONNECTED;
    private IInterface service;
    /**
     * The binding of the current connect attempt. Answers and failures carry the connection they
     * came from and are dropped once it is no longer this one, so a late answer from an earlier
     * attempt never changes state.
     */
    private ServiceConnection connection;

    protected GmsClient(Context context) {
        // Main looper, service id 0, and no callbacks or settings.
        this(context, Looper.getMainLooper(), 0, null, null, null);
    }

    protected GmsClient(Context context, Looper looper, int serviceId, ConnectionCallbacks connectionCallbacks,
            ConnectionFailedListener connectionFailedListener) {
        this(context, looper, serviceId, connectionCallbacks, connectionFailedListener, null);
    }

    protected GmsClient(Context context, Looper looper, int serviceId, ConnectionCallbacks connectionCallbacks,
            ConnectionFailedListener connectionFailedListener, ClientSettings clientSettings) {
        this.context = context;
        // Every callback is posted through this handler, so it runs on the given looper.
        this.handler = new Handler(looper);
        this.serviceId = serviceId;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
        this.clientSettings = clientSettings;
    }

    /** Wraps the service binder the broker handed back. */
    protected abstract IInterface createServiceInterface(IBinder binder);

    /** The action that binds the service's broker. */
    protected abstract String getStartServiceAction();

    /** The interface descriptor the service binder must carry. */
    protected abstract String getServiceDescriptor();

    /** The package the request is made for. */
    protected String getPackageName() {
        return context.getPackageName();
    }

    /** Extras the request carries to the broker; none by default. */
    protected Bundle getRequestExtras() {
        return null;
    }

    /** Whether the request carries the settings' account. */
    public boolean requiresSignIn() {
        return false;
    }

    /** The scopes the request asks for, from the settings' scopes. */
    protected List validateScopes(List scopes) {
        return scopes;
    }

    public boolean isAccountMissing() {
        return false;
    }

    public boolean allowsBackgroundUse() {
        return false;
    }

    @Override
    public void connect() {
        ServiceConnection bindConnection;
        synchronized (this) {
            // A connect while already connecting or connected does nothing.
            if (state != DISCONNECTED) {
                return;
            }
            state = CONNECTING;
            // A fresh connection for each attempt is what lets stale answers be recognised.
            connection = new BrokerConnection();
            bindConnection = connection;
        }
        // The intent is limited to one package, so only that package's service can be bound.
        Intent intent = new Intent(getStartServiceAction()).setPackage(PackageVerifier.PACKAGE_NAME);
        // bindService runs outside the lock, so the client's lock is not held across a call into
        // the system.
        if (!ConnectionTracker.getInstance().bindService(context, getClass().getName(), intent, bindConnection,
                Context.BIND_AUTO_CREATE)) {
            Log.e(TAG, "unable to bind the service for " + getStartServiceAction());
            synchronized (this) {
                // If disconnect() or a newer connect ran in the meantime, this failure belongs to
                // an old attempt and is not reported.
                if (connection != bindConnection) {
                    return;
                }
                connection = null;
                state = DISCONNECTED;
            }
            // Reported on the looper as SERVICE_MISSING with no resolution.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (connectionFailedListener != null) {
                        connectionFailedListener.onConnectionFailed(new ConnectionResult(SERVICE_MISSING, null));
                    }
                }
            });
        }
    }

    @Override
    public void disconnect() {
        ServiceConnection bound;
        ArrayList<CallbackTask> pending;
        synchronized (this) {
            // Cleared under the lock first, so answers still in flight for this connection fail
            // the connection check and are dropped.
            bound = connection;
            connection = null;
            service = null;
            state = DISCONNECTED;
        }
        synchronized (callbackTasks) {
            // Copied and then cleared under the list lock, because unregister calls
            // removeCallback. Iterating the live list would change it during the loop.
            pending = new ArrayList<CallbackTask>(callbackTasks);
            callbackTasks.clear();
        }
        for (CallbackTask task : pending) {
            // A task still waiting on the handler only cleans up when it runs.
            task.unregister();
        }
        // Unbinds outside the lock, and only when a binding was made.
        if (bound != null) {
            ConnectionTracker.getInstance().unbindService(context, bound);
        }
    }

    @Override
    public synchronized boolean isConnected() {
        return state == CONNECTED;
    }

    /** Whether a connection was asked for and has not yet come up or failed. */
    public synchronized boolean isConnecting() {
        return state == CONNECTING;
    }

    /** The connected service; throws when the client is not connected. */
    public IInterface getService() {
        synchronized (this) {
            // CONNECTING after a lost binding also throws, even though a service was connected
            // before.
            if (state != CONNECTED) {
                throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
            }
            return service;
        }
    }

    /** Delivers the task's result on the client's looper. */
    public final void postCallback(final CallbackTask task) {
        synchronized (callbackTasks) {
            // Registered before posting, so a disconnect() before the post runs turns the delivery
            // into clean-up.
            callbackTasks.add(task);
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                task.deliverCallback();
            }
        });
    }

    final void removeCallback(CallbackTask task) {
        synchronized (callbackTasks) {
            callbackTasks.remove(task);
        }
    }

    private GetServiceRequest createRequest() {
        GetServiceRequest request = new GetServiceRequest(serviceId);
        request.packageName = getPackageName();
        request.extras = getRequestExtras();
        if (clientSettings != null) {
            // Scopes and account are set only when there are settings. validateScopes must return
            // strings, or the cast below throws.
            List scopes = validateScopes(clientSettings.scopes);
            Scope[] scopeArray = new Scope[scopes.size()];
            for (int i = 0; i < scopeArray.length; i++) {
                scopeArray[i] = new Scope((String) scopes.get(i));
            }
            request.scopes = scopeArray;
            // The account is sent only when requiresSignIn() is true, which it is not by default.
            if (requiresSignIn()) {
                request.account = clientSettings.getAccount();
            }
        }
        return request;
    }

    /** Runs on the client's looper with the broker's answer. */
    final void onServiceResult(ServiceConnection from, int statusCode, IBinder binder, Bundle params) {
        // Any nonzero status fails the connection. A resolution is taken from the "pendingIntent"
        // extra when there is a bundle.
        if (statusCode != 0) {
            PendingIntent resolution = params == null ? null : (PendingIntent) params.getParcelable("pendingIntent");
            fail(from, new ConnectionResult(statusCode, resolution));
            return;
        }
        try {
            // A null binder gives a null descriptor, which never matches, so it fails as
            // INTERNAL_ERROR.
            String descriptor = binder == null ? null : binder.getInterfaceDescriptor();
            if (!getServiceDescriptor().equals(descriptor)) {
                Log.e(TAG, "service descriptor mismatch: expected " + getServiceDescriptor() + ", got " + descriptor);
                fail(from, new ConnectionResult(INTERNAL_ERROR, null));
                return;
            }
        } catch (RemoteException e) {
            // Reading the descriptor of a dead binder throws RemoteException, which also fails the
            // attempt.
            fail(from, new ConnectionResult(INTERNAL_ERROR, null));
            return;
        }
        synchronized (this) {
            // Checked again here because disconnect() may have run since the answer was posted.
            if (connection != from) {
                return;
            }
            service = createServiceInterface(binder);
            state = CONNECTED;
        }
        // onConnected runs outside the lock, so it may call getService or disconnect.
        if (connectionCallbacks != null) {
            connectionCallbacks.onConnected(params);
        }
    }

    private void postFailure(final ServiceConnection from, final ConnectionResult result) {
        // Moves the failure onto the looper, so the listener runs there like the other callbacks.
        handler.post(new Runnable() {
            @Override
            public void run() {
                fail(from, result);
            }
        });
    }

    private void fail(ServiceConnection from, ConnectionResult result) {
        synchronized (this) {
            // Only a failure of the current attempt disconnects and notifies. A stale failure is
            // dropped.
            if (connection != from) {
                return;
            }
        }
        // disconnect() runs before the listener, so the listener sees DISCONNECTED and can call
        // connect() again.
        disconnect();
        if (connectionFailedListener != null) {
            connectionFailedListener.onConnectionFailed(result);
        }
    }

    /** The binding of the service's broker; asks it for the service once bound. */
    private final class BrokerConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder broker) {
            try {
                // Callbacks carries this connection, so the broker's answer is matched to this
                // attempt.
                GmsServiceBroker.requestService(broker, new Callbacks(this), createRequest());
            } catch (RemoteException | RuntimeException e) {
                Log.w(TAG, "service request failed", e);
                // Any exception from the request fails the attempt as INTERNAL_ERROR, reported on
                // the looper.
                postFailure(this, new ConnectionResult(INTERNAL_ERROR, null));
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            synchronized (GmsClient.this) {
                if (connection != this) {
                    return;
                }
                service = null;
                // Back to CONNECTING rather than DISCONNECTED because the binding stays. A
                // reconnect calls onServiceConnected again, which asks the broker anew.
                state = CONNECTING;
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (connectionCallbacks != null) {
                        connectionCallbacks.onConnectionSuspended(1);
                    }
                }
            });
        }
    }

    /** The broker's answer, moved onto the client's looper. */
    private final class Callbacks extends GmsCallbacksStub {
        private final ServiceConnection from;

        Callbacks(ServiceConnection from) {
            this.from = from;
        }

        @Override
        public void onPostInitComplete(final int statusCode, final IBinder binder, final Bundle params) {
            // Arrives on a binder thread. Posting makes onServiceResult run on the client's
            // looper.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onServiceResult(from, statusCode, binder, params);
                }
            });
        }
    }
}
