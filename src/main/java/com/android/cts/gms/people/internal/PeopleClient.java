package com.android.cts.gms.people.internal;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.common.PackageVerifier;
import com.android.cts.gms.common.api.ApiClient;
import com.android.cts.gms.common.api.ConnectionCallbacks;
import com.android.cts.gms.common.api.ConnectionFailedListener;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.ClientSettings;

/**
 * The people client: binds PeopleService by its START action, which hands out the people binder
 * itself (no service broker stands between them), and makes the binder's calls with a callback.
 */
public final class PeopleClient implements ApiClient {
    private static final String START = "com.android.cts.gms.people.service.START";
    private static final String DESCRIPTOR = "com.android.cts.gms.people.internal.IPeopleService";
    private static final int SERVICE_MISSING = 1;

    private final Context context;
    private final Handler handler;
    private final ConnectionCallbacks connectionCallbacks;
    private final ConnectionFailedListener connectionFailedListener;
    final String appId;
    private ServiceConnection connection;
    private IBinder service;

    public PeopleClient(Context context, Looper looper, ConnectionCallbacks connectionCallbacks,
            ConnectionFailedListener connectionFailedListener, String appId, ClientSettings settings) {
        this.context = context;
        this.handler = new Handler(looper);
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
        this.appId = appId;
    }

    /** The call's status: the service's code, with the resolution's pending intent when it sent one. */
    public static Status toStatus(int statusCode, Bundle resolution) {
        PendingIntent pendingIntent = resolution == null ? null
                : (PendingIntent) resolution.getParcelable("pendingIntent");
        return new Status(statusCode, null, pendingIntent);
    }

    @Override
    public synchronized void connect() {
        if (connection != null) {
            return;
        }
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, final IBinder binder) {
                synchronized (PeopleClient.this) {
                    if (connection != this) {
                        return;
                    }
                    service = binder;
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (connectionCallbacks != null) {
                            connectionCallbacks.onConnected(null);
                        }
                    }
                });
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                synchronized (PeopleClient.this) {
                    service = null;
                }
                if (connectionCallbacks != null) {
                    connectionCallbacks.onConnectionSuspended(1);
                }
            }
        };
        Intent intent = new Intent(START).setPackage(PackageVerifier.PACKAGE_NAME);
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            connection = null;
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
    public synchronized void disconnect() {
        if (connection != null) {
            context.unbindService(connection);
        }
        connection = null;
        service = null;
    }

    @Override
    public synchronized boolean isConnected() {
        return service != null;
    }

    /** Loads the owners of the account (of every device account for null), pages too when asked. */
    public void loadOwners(Info callbacks, boolean includePages, String account) throws RemoteException {
        Parcel data = start(callbacks);
        data.writeInt(includePages ? 1 : 0);
        data.writeString(account);
        transact(1, data);
    }

    /** Loads the people of the account's owner (or its page's) whose name holds the query. */
    public void loadPeople(Info callbacks, String account, String pageGaiaId, String query)
            throws RemoteException {
        Parcel data = start(callbacks);
        data.writeString(account);
        data.writeString(pageGaiaId);
        data.writeString(query);
        transact(2, data);
    }

    /** Loads the row of one person (by qualified id) of the account's owner (or its page's). */
    public void loadPerson(Info callbacks, String account, String pageGaiaId, String qualifiedId)
            throws RemoteException {
        Parcel data = start(callbacks);
        data.writeString(account);
        data.writeString(pageGaiaId);
        data.writeString(qualifiedId);
        transact(6, data);
    }

    /** Adds or removes a listener of the account's (and page's) data changes in the scopes. */
    public void registerDataChangedListener(Info callbacks, boolean register, String account,
            String pageGaiaId, int scopes) throws RemoteException {
        Parcel data = start(callbacks);
        data.writeInt(register ? 1 : 0);
        data.writeString(account);
        data.writeString(pageGaiaId);
        data.writeInt(scopes);
        transact(3, data);
    }

    /** Stars or unstars the person for the account (its page, with a page id) on the people server. */
    public void starPerson(Info callbacks, String account, String pageGaiaId, String personId, boolean starred)
            throws RemoteException {
        Parcel data = start(callbacks);
        data.writeString(account);
        data.writeString(pageGaiaId);
        data.writeString(personId);
        data.writeInt(starred ? 1 : 0);
        transact(4, data);
    }

    /** Creates a circle of the name for the account (its page, with a page id). */
    public void createCircle(Info callbacks, String account, String pageGaiaId, String name)
            throws RemoteException {
        Parcel data = start(callbacks);
        data.writeString(account);
        data.writeString(pageGaiaId);
        data.writeString(name);
        transact(7, data);
    }

    private static Parcel start(Info callbacks) {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        data.writeStrongBinder(callbacks);
        return data;
    }

    private void transact(int code, Parcel data) throws RemoteException {
        IBinder binder;
        synchronized (this) {
            binder = service;
        }
        if (binder == null) {
            data.recycle();
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
