/*
 * Caller-side proxy that forwards each callback method to a remote binder as a one-way
 * transaction. Each method writes the interface token and then its arguments, putting a 1 or 0
 * marker before each parcelable to say whether it is present.
 * ILightweightAppDataSearchCallbacksStub.onTransact reads them back in the same order under the
 * same code.
 */
package com.android.cts.gms.appdatasearch.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.android.cts.gms.appdatasearch.GetRecentContextCall$Response;
import com.android.cts.gms.common.api.Status;

final class ILightweightAppDataSearchCallbacksProxy implements ILightweightAppDataSearchCallbacks {
    /**
     * Binder of the remote callback object. asBinder returns it so the proxy can be written back
     * into a parcel.
     */
    private IBinder remote;

    ILightweightAppDataSearchCallbacksProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void onRecentContext(GetRecentContextCall$Response response) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            // The stub calls enforceInterface with this same descriptor, so on a mismatch the
            // receiving side rejects the call.
            data.writeInterfaceToken("com.android.cts.gms.appdatasearch.internal.ILightweightAppDataSearchCallbacks");
            if (response != null) {
                data.writeInt(1);
                response.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // One-way: the call returns at once, so no reply parcel is obtained and no remote
            // exception is seen.
            this.remote.transact(4, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            // Recycling in finally returns the parcel to the pool even when writing or transact
            // throws.
            data.recycle();
        }
    }

    @Override
    public final void onStatus(Status status) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.appdatasearch.internal.ILightweightAppDataSearchCallbacks");
            if (status != null) {
                data.writeInt(1);
                status.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // Code 1 must match case 1 in the stub's onTransact, which dispatches to onStatus.
            this.remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

    @Override
    public final void onStatusWithDescriptor(Status status, ParcelFileDescriptor parcelFileDescriptor) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.appdatasearch.internal.ILightweightAppDataSearchCallbacks");
            if (status != null) {
                data.writeInt(1);
                status.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // The descriptor gets its own presence marker. A call with a status but no descriptor
            // writes 1, then the status, then 0.
            if (parcelFileDescriptor != null) {
                data.writeInt(1);
                parcelFileDescriptor.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            this.remote.transact(2, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

    @Override
    public final void onStatusWithFlag(Status status, boolean flag) throws RemoteException {
        int i = 1;
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.appdatasearch.internal.ILightweightAppDataSearchCallbacks");
            if (status != null) {
                data.writeInt(1);
                status.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // The boolean travels as an int: true writes 1 and false writes 0. The stub reads any
            // nonzero value as true.
            if (!flag) {
                i = 0;
            }
            data.writeInt(i);
            this.remote.transact(3, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
