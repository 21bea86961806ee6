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
 * Binder stub of IPlusCallbacks, the results the plus service sends back; codes follow the interface's order.
 */
public abstract class PlusCallbacksStub extends Binder implements PlusCallbacks {
    public PlusCallbacksStub() {
        attachInterface(this, "com.android.cts.gms.plus.internal.IPlusCallbacks");
    }

    /** The local object in this process, else a proxy that transacts with the binder. */
    public static PlusCallbacks asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.android.cts.gms.plus.internal.IPlusCallbacks");
        if (local instanceof PlusCallbacks) {
            return (PlusCallbacks) local;
        }
        return new PlusCallbacksProxy(binder);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1: {
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusCallbacks");
                int statusCode = data.readInt();
                Bundle resolutionBundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                SafeParcelResponse response = data.readInt() != 0 ? (SafeParcelResponse) SafeParcelResponse.CREATOR.createFromParcel(data) : null;
                onResponse(statusCode, resolutionBundle, response);
                reply.writeNoException();
                return true;
            }
            case 2: {
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusCallbacks");
                int statusCode = data.readInt();
                Bundle resolutionBundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                Bundle dataBundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                onDataResult(statusCode, resolutionBundle, dataBundle);
                reply.writeNoException();
                return true;
            }
            case 3: {
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusCallbacks");
                int statusCode = data.readInt();
                Bundle resolutionBundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                ParcelFileDescriptor descriptor = data.readInt() != 0 ? ParcelFileDescriptor.CREATOR.createFromParcel(data) : null;
                onFileResult(statusCode, resolutionBundle, descriptor);
                reply.writeNoException();
                return true;
            }
            case 4: {
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusCallbacks");
                int statusCode = data.readInt();
                Bundle resolutionBundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                onConnectionInfo(statusCode, resolutionBundle);
                reply.writeNoException();
                return true;
            }
            case 5: {
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusCallbacks");
                int statusCode = data.readInt();
                PersonEntity person = data.readInt() != 0 ? (PersonEntity) PersonEntity.CREATOR.createFromParcel(data) : null;
                onPersonLoaded(statusCode, person);
                reply.writeNoException();
                return true;
            }
            case 6: {
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusCallbacks");
                String value = data.readString();
                onStringResult(value);
                reply.writeNoException();
                return true;
            }
            case 7: {
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusCallbacks");
                String value = data.readString();
                onStringEvent(value);
                reply.writeNoException();
                return true;
            }
            case 8: {
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusCallbacks");
                DataHolder holder = data.readInt() != 0 ? DataHolder.CREATOR.createFromParcel(data) : null;
                String value = data.readString();
                onDataLoaded(holder, value);
                reply.writeNoException();
                return true;
            }
            case 9: {
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusCallbacks");
                DataHolder holder = data.readInt() != 0 ? DataHolder.CREATOR.createFromParcel(data) : null;
                String first = data.readString();
                String second = data.readString();
                onDataLoadedPair(holder, first, second);
                reply.writeNoException();
                return true;
            }
            case 10: {
                data.enforceInterface("com.android.cts.gms.plus.internal.IPlusCallbacks");
                Status status = data.readInt() != 0 ? Status.CREATOR.createFromParcel(data) : null;
                onStatus(status);
                reply.writeNoException();
                return true;
            }
            case IBinder.INTERFACE_TRANSACTION:
                reply.writeString("com.android.cts.gms.plus.internal.IPlusCallbacks");
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
