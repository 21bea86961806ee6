package com.android.cts.gms.plus.internal;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.common.internal.PlusOneButtonView;
import com.android.cts.gms.common.server.FavaDiagnosticsEntity;
import com.android.cts.gms.common.server.response.SafeParcelResponse;

import java.util.List;

/**
 * Proxy of a remote IPlusService; transaction codes match PlusServiceStub.onTransact.
 */
final class PlusServiceProxy implements PlusService {
    private final IBinder remote;

    PlusServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void loadPersonPage(PlusCallbacks plusCallbacks, String person) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // Every method writes this descriptor first, and it must match the one the receiving
            // side checks.
            data.writeInterfaceToken("com.android.cts.gms.plus.internal.IPlusService");
            // A null callbacks still writes a null binder slot, so the string that follows stays
            // in place.
            data.writeStrongBinder(plusCallbacks != null ? plusCallbacks.asBinder() : null);
            data.writeString(person);
            // The codes used in this class skip numbers (7, 10 to 13, 15 and more). Copy each one
            // from PlusServiceStub; never infer it from method order.
            remote.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            // The reply is recycled even on success, since these void calls only read its
            // exception header.
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void loadAccount(PlusCallbacks plusCallbacks, String accountName, String person) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.plus.internal.IPlusService");
            data.writeStrongBinder(plusCallbacks != null ? plusCallbacks.asBinder() : null);
            data.writeString(accountName);
            data.writeString(person);
            remote.transact(2, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void loadPerson(PlusCallbacks plusCallbacks, String personId) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.plus.internal.IPlusService");
            data.writeStrongBinder(plusCallbacks != null ? plusCallbacks.asBinder() : null);
            data.writeString(personId);
            remote.transact(3, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void handleResponse(SafeParcelResponse response) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.plus.internal.IPlusService");
            // A presence int precedes the response: 1 followed by its layout, or 0 alone when it
            // is null.
            if (response != null) {
                data.writeInt(1);
                response.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(4, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public String getAccountName() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.plus.internal.IPlusService");
            // This call sends the token alone, with no callbacks and no arguments.
            remote.transact(5, data, reply, 0);
            reply.readException();
            // The string is read before the finally block recycles the reply.
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void disconnect() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.plus.internal.IPlusService");
            remote.transact(6, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void registerCallback(PlusCallbacks plusCallbacks) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.plus.internal.IPlusService");
            data.writeStrongBinder(plusCallbacks != null ? plusCallbacks.asBinder() : null);
            remote.transact(8, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void launchUri(PlusCallbacks plusCallbacks, Uri uri, Bundle options) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.plus.internal.IPlusService");
            data.writeStrongBinder(plusCallbacks != null ? plusCallbacks.asBinder() : null);
            // Each optional argument gets its own presence int. A null uri writes only 0, and
            // options follows directly after it.
            if (uri != null) {
                data.writeInt(1);
                uri.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            if (options != null) {
                data.writeInt(1);
                options.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(9, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void loadButton(PlusCallbacks plusCallbacks, int buttonSize, String url, Uri callToActionUrl, String annotationType, String columnWidth) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.plus.internal.IPlusService");
            data.writeStrongBinder(plusCallbacks != null ? plusCallbacks.asBinder() : null);
            // buttonSize goes before url, and callToActionUrl sits between url and annotationType;
            // the remote side reads them by position.
            data.writeInt(buttonSize);
            data.writeString(url);
            if (callToActionUrl != null) {
                data.writeInt(1);
                callToActionUrl.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            data.writeString(annotationType);
            data.writeString(columnWidth);
            remote.transact(14, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public PlusOneButtonView getPlusOneButtonView(PlusCallbacks plusCallbacks, int buttonSize, int buttonWidth, int screenDensity, String url) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.plus.internal.IPlusService");
            data.writeStrongBinder(plusCallbacks != null ? plusCallbacks.asBinder() : null);
            data.writeInt(buttonSize);
            data.writeInt(buttonWidth);
            data.writeInt(screenDensity);
            data.writeString(url);
            remote.transact(16, data, reply, 0);
            reply.readException();
            // The reply carries a binder, not a parcelable. A non-null binder is wrapped in a
            // lambda that returns it, so PlusOneButtonView must have a single abstract method
            // returning IBinder. A null binder yields null.
            IBinder button = reply.readStrongBinder();
            return button == null ? null : () -> button;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void setAccountName(String accountName) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.plus.internal.IPlusService");
            data.writeString(accountName);
            remote.transact(17, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void clearAccount(PlusCallbacks plusCallbacks, String accountName) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.plus.internal.IPlusService");
            data.writeStrongBinder(plusCallbacks != null ? plusCallbacks.asBinder() : null);
            data.writeString(accountName);
            remote.transact(18, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void unregisterCallback(PlusCallbacks plusCallbacks) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.plus.internal.IPlusService");
            data.writeStrongBinder(plusCallbacks != null ? plusCallbacks.asBinder() : null);
            remote.transact(19, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void setAccountList(PlusCallbacks plusCallbacks, List<String> packageNames) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.plus.internal.IPlusService");
            data.writeStrongBinder(plusCallbacks != null ? plusCallbacks.asBinder() : null);
            // writeStringList writes a count and then each string; a null list is written as -1.
            data.writeStringList(packageNames);
            remote.transact(34, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void revokeAccess(PlusCallbacks plusCallbacks, String accountName) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.plus.internal.IPlusService");
            data.writeStrongBinder(plusCallbacks != null ? plusCallbacks.asBinder() : null);
            data.writeString(accountName);
            remote.transact(40, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public String getPackageName() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.plus.internal.IPlusService");
            remote.transact(41, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public boolean isConnected() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.plus.internal.IPlusService");
            remote.transact(42, data, reply, 0);
            reply.readException();
            // The boolean comes back as an int, and any non-zero value counts as true.
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public String getCallingPackage() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.plus.internal.IPlusService");
            remote.transact(43, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void loadCircle(PlusCallbacks plusCallbacks, String circleId) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.plus.internal.IPlusService");
            data.writeStrongBinder(plusCallbacks != null ? plusCallbacks.asBinder() : null);
            data.writeString(circleId);
            remote.transact(44, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void returnResponse(PlusCallbacks plusCallbacks, SafeParcelResponse response) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.plus.internal.IPlusService");
            data.writeStrongBinder(plusCallbacks != null ? plusCallbacks.asBinder() : null);
            // A presence int precedes the response, as in handleResponse.
            if (response != null) {
                data.writeInt(1);
                response.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(45, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void logDiagnostics(String packageName, FavaDiagnosticsEntity diagnosticsEntity, FavaDiagnosticsEntity diagnosticsEntity2) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.plus.internal.IPlusService");
            // packageName goes first. Each entity has its own presence int, so either one may be
            // null independently.
            data.writeString(packageName);
            if (diagnosticsEntity != null) {
                data.writeInt(1);
                diagnosticsEntity.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            if (diagnosticsEntity2 != null) {
                data.writeInt(1);
                diagnosticsEntity2.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(46, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
