package com.android.cts.gms.appdatasearch;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.android.cts.gms.appdatasearch.internal.AppDataSearchInterface;
import com.android.cts.gms.appdatasearch.internal.AppDataSearchStub;
import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.icing.IcingLog;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * A blocking connection to the program's index service (its app data search binder), for work
 * that runs off the main thread: connect waits for the bind, then the calls go straight to the
 * binder.
 */
public class IcingConnection implements ServiceConnection {
    // ConnectionResult status codes.
    private static final int SERVICE_MISSING = 1;
    private static final int INTERNAL_ERROR = 8;
    private static final int TIMEOUT = 14;

    private final Context context;
    private final CountDownLatch connected = new CountDownLatch(1);
    private volatile AppDataSearchInterface service;
    private boolean bound;

    public IcingConnection(Context context) {
        this.context = context;
    }

    /** Binds the index service and waits at most timeoutMs for its binder. */
    public ConnectionResult connect(long timeoutMs) {
        Intent intent = new Intent("com.android.cts.gms.icing.INDEX_SERVICE").setPackage(context.getPackageName());
        bound = context.bindService(intent, this, Context.BIND_AUTO_CREATE);
        if (!bound) {
            return new ConnectionResult(SERVICE_MISSING, null);
        }
        try {
            if (!connected.await(timeoutMs, TimeUnit.MILLISECONDS)) {
                disconnect();
                return new ConnectionResult(TIMEOUT, null);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            disconnect();
            return new ConnectionResult(INTERNAL_ERROR, null);
        }
        return ConnectionResult.SUCCESS;
    }

    public void disconnect() {
        if (bound) {
            bound = false;
            context.unbindService(this);
        }
        service = null;
    }

    /** The index's storage stats; null when the service can't be reached. */
    public StorageStats getStorageStats() {
        try {
            AppDataSearchInterface current = service;
            if (current == null) {
                return null;
            }
            return current.getStorageStats();
        } catch (RemoteException e) {
            IcingLog.error(e, "getStorageStats failed");
            return null;
        }
    }

    /** Clears every document that the index holds. */
    public void clearAllData() {
        try {
            service.clearIndex();
        } catch (RemoteException e) {
            IcingLog.error(e, "clearIndex failed");
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        service = AppDataSearchStub.asInterface(binder);
        connected.countDown();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        service = null;
    }
}
