package com.android.cts.gms.maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import com.android.cts.gms.wrapper.IObjectWrapper;
import com.android.cts.gms.wrapper.IObjectWrapperStub;
import com.android.cts.gms.wrapper.IObjectWrapperStub;

/**
 * Client side of IMapViewDelegate: one transaction a call, by the stub's codes.
 */
final class IMapViewDelegateProxy implements MapViewDelegate {
    private final IBinder remote;

    IMapViewDelegateProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public GoogleMapDelegate getGoogleMapDelegate() throws RemoteException {
        // Pooled parcels, returned in finally on every path, including when the remote call
        // throws.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // Must equal MapViewDelegateWrapper's DESCRIPTOR, which it enforces for codes 1 to 10.
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IMapViewDelegate");
            remote.transact(1, data, reply, 0);
            reply.readException();
            // Read only after readException, so a remote failure throws instead of yielding a
            // binder.
            return GoogleMapDelegateStub.asInterface(reply.readStrongBinder());
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onCreate(android.os.Bundle savedState) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IMapViewDelegate");
            // A leading 1 or 0 tells the wrapper whether a bundle follows; it reads that flag
            // before createFromParcel, so both sides must write and read in this order.
            if (savedState != null) {
                data.writeInt(1);
                savedState.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // Each code here must match its case in MapViewDelegateWrapper's switch; renumbering
            // one side alone sends calls to the wrong method.
            remote.transact(2, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onResume() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IMapViewDelegate");
            remote.transact(3, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onPause() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IMapViewDelegate");
            remote.transact(4, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onDestroy() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IMapViewDelegate");
            remote.transact(5, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onLowMemory() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IMapViewDelegate");
            remote.transact(6, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onSaveInstanceState(android.os.Bundle outState) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IMapViewDelegate");
            // Same flag-then-bundle layout as onCreate.
            if (outState != null) {
                data.writeInt(1);
                outState.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(7, data, reply, 0);
            reply.readException();
            // The wrapper answers 1 only when it was sent a bundle, so outState is non-null
            // whenever this reads it; the saved state is copied back into the caller's own bundle.
            if (reply.readInt() != 0) {
                outState.readFromParcel(reply);
            }
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public IObjectWrapper getView() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IMapViewDelegate");
            remote.transact(8, data, reply, 0);
            reply.readException();
            // The view comes back as a binder, turned into an IObjectWrapper here.
            return IObjectWrapperStub.asInterface(reply.readStrongBinder());
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void getMapAsync(OnMapReadyCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IMapViewDelegate");
            // A null callback crosses as a null binder.
            data.writeStrongBinder(callback != null ? callback.asBinder() : null);
            remote.transact(9, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onStart() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IMapViewDelegate");
            // onStart is code 10 though it runs before onResume: codes follow declaration order,
            // not lifecycle order.
            remote.transact(10, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
