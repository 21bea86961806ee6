/*
 * Receives App State callback calls arriving over Binder and hands them to the AppStateCallbacks
 * methods that a subclass implements. asInterface turns a raw IBinder into a callbacks object. It
 * uses the local instance when the binder lives in the same process and a proxy otherwise.
 * onTransact reads each request in the order the sending side wrote it, so changing a method's
 * arguments means changing both sides.
 */
package com.android.cts.gms.appstate.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.common.data.DataHolder;

/**
 * Binder stub of {@link AppStateCallbacks}.
 */
public abstract class AppStateCallbacksStub extends Binder implements AppStateCallbacks {

    /**
     * Transaction codes for the callback methods; a sender must use the same numbers, or
     * onTransact will dispatch to the wrong case or to the default branch.
     */
    static final int TRANSACTION_onStateLoaded = 5001;
    static final int TRANSACTION_onStatesLoaded = 5002;
    static final int TRANSACTION_onStateChanged = 5003;
    static final int TRANSACTION_onSynced = 5004;
    static final int TRANSACTION_onStatus = 5005;

    
    public AppStateCallbacksStub() {
        // Registering this object under the descriptor makes queryLocalInterface on this binder
        // return it, which lets asInterface skip the proxy in-process.
        attachInterface(this, "com.android.cts.gms.appstate.internal.IAppStateCallbacks");
    }

    public static AppStateCallbacks asInterface(IBinder binder) {
        AppStateCallbacks callbacks;
        if (binder == null) {
            callbacks = null;
        } else {
            IInterface iInterface = binder
                    .queryLocalInterface("com.android.cts.gms.appstate.internal.IAppStateCallbacks");
            // A local match means the caller and the callbacks share a process, so calls go
            // straight to the object without parceling.
            if (iInterface != null && (iInterface instanceof AppStateCallbacks)) {
                callbacks = (AppStateCallbacks) iInterface;
            } else {
                // Otherwise the binder belongs to another process, so each call is parceled and
                // sent through it.
                callbacks = new AppStateCallbacksProxy(binder);
            }
        }
        return callbacks;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int transactionCode, Parcel request, Parcel response, int flags)
            throws RemoteException {
        switch (transactionCode) {
            case TRANSACTION_onStateLoaded: {
                request.enforceInterface("com.android.cts.gms.appstate.internal.IAppStateCallbacks");
                int statusCode = request.readInt();
                DataHolder data;
                // A nonzero int signals that a DataHolder follows in the parcel; zero delivers
                // null to onStateLoaded.
                if (request.readInt() != 0) {
                    data = DataHolder.CREATOR
                            .fromParcel(request);
                } else {
                    data = null;
                }
                onStateLoaded(statusCode, data);
                response.writeNoException();
                return true;
            }
            case TRANSACTION_onStatesLoaded: {
                request.enforceInterface("com.android.cts.gms.appstate.internal.IAppStateCallbacks");
                DataHolder data;
                // Same presence flag as onStateLoaded: zero means onStatesLoaded receives null.
                if (request.readInt() != 0) {
                    data = DataHolder.CREATOR
                            .fromParcel(request);
                } else {
                    data = null;
                }
                onStatesLoaded(data);
                response.writeNoException();
                return true;
            }
            case TRANSACTION_onStateChanged: {
                request.enforceInterface("com.android.cts.gms.appstate.internal.IAppStateCallbacks");
                // Java evaluates arguments left to right, so the first int read is the state key
                // and the second is the status code.
                onStateChanged(request.readInt(), request.readInt());
                response.writeNoException();
                return true;
            }
            case TRANSACTION_onSynced: {
                request.enforceInterface("com.android.cts.gms.appstate.internal.IAppStateCallbacks");
                onSynced();
                response.writeNoException();
                return true;
            }
            case TRANSACTION_onStatus: {
                request.enforceInterface("com.android.cts.gms.appstate.internal.IAppStateCallbacks");
                onStatus(request.readInt());
                response.writeNoException();
                return true;
            }
            // Answers descriptor queries with the interface name only, with no exception header.
            case IBinder.INTERFACE_TRANSACTION: {
                response.writeString("com.android.cts.gms.appstate.internal.IAppStateCallbacks");
                return true;
            }
            default: {
                // Codes not listed here fall to Binder's default handling.
                return super.onTransact(transactionCode, request, response, flags);
            }
        }
    }
    
}
