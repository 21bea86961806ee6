package com.android.cts.gms.appstate.service;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.common.data.DataHolder;

/**
 * Sending side of {@link AppStateCallbacks}: writes each call in the order AppStateCallbacksStub
 * reads it.
 */
final class AppStateCallbacksProxy implements AppStateCallbacks {
    private static final String DESCRIPTOR = "com.android.cts.gms.appstate.internal.IAppStateCallbacks";

    private final IBinder remote;

    AppStateCallbacksProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onStateLoaded(int statusCode, DataHolder stateData) throws RemoteException {
        // Writes must follow the order AppStateCallbacksStub reads: the token, the status code,
        // then the holder.
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(DESCRIPTOR);
        request.writeInt(statusCode);
        writeHolder(request, stateData);
        transact(AppStateCallbacksStub.TRANSACTION_onStateLoaded, request);
    }

    @Override
    public void onStatesLoaded(DataHolder stateData) throws RemoteException {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(DESCRIPTOR);
        writeHolder(request, stateData);
        transact(AppStateCallbacksStub.TRANSACTION_onStatesLoaded, request);
    }

    @Override
    public void onStateChanged(int stateKey, int statusCode) throws RemoteException {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(DESCRIPTOR);
        request.writeInt(stateKey);
        request.writeInt(statusCode);
        transact(AppStateCallbacksStub.TRANSACTION_onStateChanged, request);
    }

    @Override
    public void onSynced() throws RemoteException {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(DESCRIPTOR);
        transact(AppStateCallbacksStub.TRANSACTION_onSynced, request);
    }

    @Override
    public void onStatus(int resultStatus) throws RemoteException {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(DESCRIPTOR);
        request.writeInt(resultStatus);
        transact(AppStateCallbacksStub.TRANSACTION_onStatus, request);
    }

    /**
     * A leading 1 or 0 tells the reader whether a DataHolder follows, so a null holder is sent as
     * just the 0.
     */
    private static void writeHolder(Parcel request, DataHolder holder) {
        if (holder != null) {
            request.writeInt(1);
            holder.writeToParcel(request, 0);
        } else {
            request.writeInt(0);
        }
    }

    private void transact(int code, Parcel request) throws RemoteException {
        Parcel response = Parcel.obtain();
        try {
            // Flags 0 make a two-way call that waits for the reply. readException rethrows an
            // exception the remote side wrote into it.
            remote.transact(code, request, response, 0);
            response.readException();
        } finally {
            // Both parcels are recycled even when the call throws, so callers must not touch
            // request after transact.
            response.recycle();
            request.recycle();
        }
    }
}
