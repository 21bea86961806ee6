package com.android.cts.gms.maps.model.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import com.android.cts.gms.wrapper.IObjectWrapper;
import com.android.cts.gms.wrapper.IObjectWrapperStub;

/**
 * Client side of IBitmapDescriptorFactoryDelegate: one transaction a call, under the codes its stub reads.
 */
final class BitmapDescriptorFactoryProxy implements BitmapDescriptorFactoryDelegate {
    private final IBinder remote;

    BitmapDescriptorFactoryProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public IObjectWrapper fromResource(int resourceId) throws RemoteException {
        // Each call obtains its own data and reply parcels and recycles both in finally. A failed
        // transact or a rethrown remote exception still returns them to the pool. Codes 1 to 7
        // follow the order of the methods in this class and must match what the stub reads for
        // each code.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The token must equal the stub's descriptor string exactly, or the stub's
            // enforceInterface rejects the call.
            data.writeInterfaceToken("com.android.cts.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
            data.writeInt(resourceId);
            remote.transact(1, data, reply, 0);
            // Rethrows an exception the remote side wrote in place of a result, so the binder is
            // read only when the call succeeded.
            reply.readException();
            return IObjectWrapperStub.asInterface(reply.readStrongBinder());
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public IObjectWrapper fromAsset(String asset) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
            data.writeString(asset);
            remote.transact(2, data, reply, 0);
            reply.readException();
            return IObjectWrapperStub.asInterface(reply.readStrongBinder());
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public IObjectWrapper fromFile(String file) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
            data.writeString(file);
            remote.transact(3, data, reply, 0);
            reply.readException();
            return IObjectWrapperStub.asInterface(reply.readStrongBinder());
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public IObjectWrapper defaultMarker() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
            // No arguments: the parcel holds only the token.
            remote.transact(4, data, reply, 0);
            reply.readException();
            return IObjectWrapperStub.asInterface(reply.readStrongBinder());
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public IObjectWrapper defaultMarkerHue(float hue) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
            // The hue goes as a raw float, with no range check on this side.
            data.writeFloat(hue);
            remote.transact(5, data, reply, 0);
            reply.readException();
            return IObjectWrapperStub.asInterface(reply.readStrongBinder());
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public IObjectWrapper fromBitmap(android.graphics.Bitmap bitmap) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
            // A flag int comes before the bitmap: 1 then the bitmap's own parcel form, or 0 alone
            // for null. The receiving side must read the flag first.
            if (bitmap != null) {
                data.writeInt(1);
                bitmap.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(6, data, reply, 0);
            reply.readException();
            return IObjectWrapperStub.asInterface(reply.readStrongBinder());
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public IObjectWrapper fromPath(String path) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
            data.writeString(path);
            remote.transact(7, data, reply, 0);
            reply.readException();
            return IObjectWrapperStub.asInterface(reply.readStrongBinder());
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
