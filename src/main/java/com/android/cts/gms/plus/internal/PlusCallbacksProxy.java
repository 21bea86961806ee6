package com.android.cts.gms.plus.internal;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.server.response.SafeParcelResponse;
import com.android.cts.gms.plus.internal.model.people.PersonEntity;

/**
 * Proxy of a remote IPlusCallbacks; transaction codes match PlusCallbacksStub.
 */
final class PlusCallbacksProxy implements PlusCallbacks {
    /**
     * The remote callbacks object; each method below sends one transaction to it.
     */
    private final IBinder remote;

    PlusCallbacksProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onResponse(int statusCode, Bundle resolutionBundle, SafeParcelResponse response) throws RemoteException {
        // Each call takes fresh data and reply parcels, recycled in finally even when transact
        // throws.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // Must equal the stub's interface descriptor, or the stub rejects the transaction.
            data.writeInterfaceToken("com.android.cts.gms.plus.internal.IPlusCallbacks");
            data.writeInt(statusCode);
            if (resolutionBundle != null) {
                // A 1 before a parcelable marks it present and a 0 marks it null. The stub reads
                // this flag first, so the order of writes is the wire format.
                data.writeInt(1);
                resolutionBundle.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            if (response != null) {
                data.writeInt(1);
                response.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // Code 1. Codes 1 to 10 must match PlusCallbacksStub, where each number selects the
            // method. Flags 0 make the call two-way: it blocks until the stub returns.
            remote.transact(1, data, reply, 0);
            // Rethrows here any exception the remote side wrote into the reply.
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onDataResult(int statusCode, Bundle resolutionBundle, Bundle dataBundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.plus.internal.IPlusCallbacks");
            data.writeInt(statusCode);
            if (resolutionBundle != null) {
                data.writeInt(1);
                resolutionBundle.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            if (dataBundle != null) {
                data.writeInt(1);
                dataBundle.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(2, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onFileResult(int statusCode, Bundle resolutionBundle, ParcelFileDescriptor descriptor) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.plus.internal.IPlusCallbacks");
            data.writeInt(statusCode);
            if (resolutionBundle != null) {
                data.writeInt(1);
                resolutionBundle.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            if (descriptor != null) {
                data.writeInt(1);
                // Flags 0 leave the descriptor open; the caller still owns it and closes it.
                descriptor.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(3, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onConnectionInfo(int statusCode, Bundle resolutionBundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.plus.internal.IPlusCallbacks");
            data.writeInt(statusCode);
            if (resolutionBundle != null) {
                data.writeInt(1);
                resolutionBundle.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // Code 4 carries only the status and the resolution flag and bundle.
            remote.transact(4, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onPersonLoaded(int statusCode, PersonEntity person) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.plus.internal.IPlusCallbacks");
            data.writeInt(statusCode);
            if (person != null) {
                data.writeInt(1);
                person.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // Code 5 has no resolution bundle: the status, then the person's flag and body.
            remote.transact(5, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onStringResult(String value) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.plus.internal.IPlusCallbacks");
            // writeString encodes null itself, so string arguments take no presence flag.
            data.writeString(value);
            remote.transact(6, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onStringEvent(String value) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.plus.internal.IPlusCallbacks");
            data.writeString(value);
            remote.transact(7, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onDataLoaded(DataHolder holder, String value) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.plus.internal.IPlusCallbacks");
            if (holder != null) {
                data.writeInt(1);
                holder.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // The holder goes before the string, and the stub must read them in the same order.
            data.writeString(value);
            remote.transact(8, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onDataLoadedPair(DataHolder holder, String first, String second) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.plus.internal.IPlusCallbacks");
            if (holder != null) {
                data.writeInt(1);
                holder.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            data.writeString(first);
            data.writeString(second);
            remote.transact(9, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onStatus(Status status) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.plus.internal.IPlusCallbacks");
            if (status != null) {
                data.writeInt(1);
                status.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // Code 10 carries only the status, behind its presence flag.
            remote.transact(10, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
