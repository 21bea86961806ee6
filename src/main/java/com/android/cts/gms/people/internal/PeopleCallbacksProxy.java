package com.android.cts.gms.people.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.os.RemoteException;

import com.android.cts.gms.common.data.DataHolder;

/** The service's side of a client's people callback in another process (see Info). */
public final class PeopleCallbacksProxy implements PeopleAccount {
    private final IBinder remote;

    private PeopleCallbacksProxy(IBinder remote) {
        this.remote = remote;
    }

    /** The callback behind the binder: the client's own object in this process, else a proxy. */
    public static PeopleAccount asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        android.os.IInterface local = binder.queryLocalInterface(Info.DESCRIPTOR);
        // A local PeopleAccount is called directly with no parceling. Otherwise calls go through
        // transact.
        return local instanceof PeopleAccount ? (PeopleAccount) local : new PeopleCallbacksProxy(binder);
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    @Override
    public void onResult(int errorCode, Bundle extras, Bundle results) throws RemoteException {
        send(1, errorCode, extras, results);
    }

    @Override
    public void onResult(int errorCode, Bundle extras, DataHolder dataHolder) throws RemoteException {
        send(2, errorCode, extras, dataHolder);
    }

    @Override
    public void onResult(int errorCode, Bundle extras, DataHolder[] results) throws RemoteException {
        Parcel data = start(errorCode, extras);
        // The array writes its own length and per-item null flags, unlike write().
        data.writeTypedArray(results, 0);
        finish(3, data);
    }

    @Override
    public void onResult(int errorCode, Bundle extras, ParcelFileDescriptor results) throws RemoteException {
        send(4, errorCode, extras, results);
    }

    @Override
    public void onResult(int errorCode, Bundle extras, ParcelFileDescriptor results, Bundle cookies)
            throws RemoteException {
        Parcel data = start(errorCode, extras);
        // The order must match code 5 in Info.onTransact: descriptor first, then cookies.
        write(data, results);
        write(data, cookies);
        finish(5, data);
    }

    /**
     * Shared by codes 1, 2 and 4, whose payload is one nullable Parcelable.
     */
    private void send(int code, int errorCode, Bundle extras, Parcelable result) throws RemoteException {
        Parcel data = start(errorCode, extras);
        write(data, result);
        finish(code, data);
    }

    private static Parcel start(int errorCode, Bundle extras) {
        Parcel data = Parcel.obtain();
        // Info.onTransact checks this token before it reads anything else.
        data.writeInterfaceToken(Info.DESCRIPTOR);
        data.writeInt(errorCode);
        write(data, extras);
        return data;
    }

    private static void write(Parcel data, Parcelable value) {
        if (value == null) {
            // The 0 or 1 ahead of each object is the null marker that Info reads back.
            data.writeInt(0);
        } else {
            data.writeInt(1);
            value.writeToParcel(data, 0);
        }
    }

    private void finish(int code, Parcel data) throws RemoteException {
        try {
            // One-way, as the service does not wait for its client.
            this.remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            // The parcel is recycled even if transact throws, so it always goes back to the pool.
            data.recycle();
        }
    }
}
