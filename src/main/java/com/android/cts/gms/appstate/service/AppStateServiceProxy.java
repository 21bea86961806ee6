/*
 * Sends App State service calls across a Binder connection. Each method packs its arguments into a
 * request parcel after the interface token and makes a blocking transact with the matching
 * transaction code. It then rethrows any exception the service reported. The writes happen in
 * exactly the order AppStateServiceStub.onTransact reads them, so the two files must change
 * together. Callbacks travel as strong binders, so the service can call back into this process.
 */
package com.android.cts.gms.appstate.service;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class AppStateServiceProxy implements AppStateService {
    
    /**
     * Binder of the service; every call goes through it, and asBinder exposes it.
     */
    private IBinder remote;

    AppStateServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final int getStateCount() throws RemoteException {
        // Parcels come from a pool and are returned in finally, on success and on failure alike.
        Parcel request = Parcel.obtain();
        Parcel response = Parcel.obtain();
        try {
            // The token lets the stub's enforceInterface check that the request is meant for this
            // service descriptor.
            request.writeInterfaceToken("com.android.cts.gms.appstate.internal.IAppStateService");
            // Flags of 0 make this a two-way call that blocks until the service replies.
            remote.transact(AppStateServiceStub.TRANSACTION_getStateCount, request, response, 0);
            // Rethrows an exception the service wrote into the reply; otherwise the next int is
            // the count written after writeNoException.
            response.readException();
            return response.readInt();
        } finally {
            response.recycle();
            request.recycle();
        }
    }

    @Override
    public final int getKeyCount() throws RemoteException {
        Parcel request = Parcel.obtain();
        Parcel response = Parcel.obtain();
        try {
            request.writeInterfaceToken("com.android.cts.gms.appstate.internal.IAppStateService");
            remote.transact(AppStateServiceStub.TRANSACTION_getKeyCount, request, response, 0);
            response.readException();
            return response.readInt();
        } finally {
            response.recycle();
            request.recycle();
        }
    }

    @Override
    public final void updateState(AppStateCallbacks callbacks, int stateKey, byte[] data) throws RemoteException {
        Parcel request = Parcel.obtain();
        Parcel response = Parcel.obtain();
        try {
            request.writeInterfaceToken("com.android.cts.gms.appstate.internal.IAppStateService");
            // A null callbacks object is sent as a null binder, which the stub's asInterface turns
            // back into null.
            request.writeStrongBinder(callbacks != null ? callbacks.asBinder() : null);
            request.writeInt(stateKey);
            // A null array is written with length -1 and arrives as null through createByteArray.
            request.writeByteArray(data);
            remote.transact(AppStateServiceStub.TRANSACTION_updateState, request, response, 0);
            // No reply value is read beyond the exception header; the method returns once the
            // service's onTransact has finished.
            response.readException();
        } finally {
            response.recycle();
            request.recycle();
        }
    }

    @Override
    public final void deleteState(AppStateCallbacks callbacks, int stateKey) throws RemoteException {
        Parcel request = Parcel.obtain();
        Parcel response = Parcel.obtain();
        try {
            request.writeInterfaceToken("com.android.cts.gms.appstate.internal.IAppStateService");
            request.writeStrongBinder(callbacks != null ? callbacks.asBinder() : null);
            request.writeInt(stateKey);
            remote.transact(AppStateServiceStub.TRANSACTION_deleteState, request, response, 0);
            response.readException();
        } finally {
            response.recycle();
            request.recycle();
        }
    }

    @Override
    public final void loadStates(AppStateCallbacks callbacks) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.appstate.internal.IAppStateService");
            parcel.writeStrongBinder(callbacks != null ? callbacks.asBinder() : null);
            // The parcels have different names here but follow the same order: token, callbacks
            // binder, transact, readException, then recycle.
            remote.transact(AppStateServiceStub.TRANSACTION_loadStates, parcel, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            parcel.recycle();
        }
    }

    @Override
    public final void writeState(AppStateCallbacks callbacks, int stateKey, String key, byte[] data) throws RemoteException {
        Parcel request = Parcel.obtain();
        Parcel response = Parcel.obtain();
        try {
            request.writeInterfaceToken("com.android.cts.gms.appstate.internal.IAppStateService");
            request.writeStrongBinder(callbacks != null ? callbacks.asBinder() : null);
            // The order here is key, then string, then bytes, the same order in which the stub
            // reads the writeState arguments.
            request.writeInt(stateKey);
            request.writeString(key);
            request.writeByteArray(data);
            remote.transact(AppStateServiceStub.TRANSACTION_writeState, request, response, 0);
            response.readException();
        } finally {
            response.recycle();
            request.recycle();
        }
    }

    @Override
    public final void loadState(AppStateCallbacks callbacks, int stateKey) throws RemoteException {
        Parcel request = Parcel.obtain();
        Parcel response = Parcel.obtain();
        try {
            request.writeInterfaceToken("com.android.cts.gms.appstate.internal.IAppStateService");
            request.writeStrongBinder(callbacks != null ? callbacks.asBinder() : null);
            // The stub reads this int as the stateKey argument to loadState.
            request.writeInt(stateKey);
            remote.transact(AppStateServiceStub.TRANSACTION_loadState, request, response, 0);
            response.readException();
        } finally {
            response.recycle();
            request.recycle();
        }
    }

    @Override
    public final void clearStates(AppStateCallbacks callbacks) throws RemoteException {
        Parcel request = Parcel.obtain();
        Parcel response = Parcel.obtain();
        try {
            request.writeInterfaceToken("com.android.cts.gms.appstate.internal.IAppStateService");
            request.writeStrongBinder(callbacks != null ? callbacks.asBinder() : null);
            remote.transact(AppStateServiceStub.TRANSACTION_clearStates, request, response, 0);
            response.readException();
        } finally {
            response.recycle();
            request.recycle();
        }
    }

    @Override
    public final void signOut(AppStateCallbacks callbacks) throws RemoteException {
        Parcel request = Parcel.obtain();
        Parcel response = Parcel.obtain();
        try {
            request.writeInterfaceToken("com.android.cts.gms.appstate.internal.IAppStateService");
            request.writeStrongBinder(callbacks != null ? callbacks.asBinder() : null);
            remote.transact(AppStateServiceStub.TRANSACTION_signOut, request, response, 0);
            response.readException();
        } finally {
            response.recycle();
            request.recycle();
        }
    }
    
}
