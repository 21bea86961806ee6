package com.android.cts.gms.maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import com.android.cts.gms.wrapper.IObjectWrapper;
import com.android.cts.gms.wrapper.IObjectWrapperStub;
import com.android.cts.gms.maps.model.CameraPosition;
import com.android.cts.gms.maps.model.LatLng;
import com.android.cts.gms.maps.model.LatLngBounds;

/**
 * Client side of ICameraUpdateFactoryDelegate: one transaction a call, under the codes its stub reads.
 */
final class ICameraUpdateFactoryDelegateProxy implements CameraUpdateFactoryDelegate {
    /**
     * Every call goes through this binder, and asBinder hands back this same one.
     */
    private final IBinder remote;

    ICameraUpdateFactoryDelegateProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public IObjectWrapper zoomIn() throws RemoteException {
        // Both parcels come from the pool and go back in finally, whether or not transact or
        // readException throws.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The token goes first, and the receiving side checks it before reading any argument.
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.ICameraUpdateFactoryDelegate");
            // Code 1, flags 0: a two-way call that waits for the reply. Each method's code, 1 to
            // 11, must match the one the stub reads.
            remote.transact(1, data, reply, 0);
            // Rethrows an exception that the remote side wrote into the reply, before any result
            // is read.
            reply.readException();
            // The reply carries one binder, the camera update, which is turned back into an
            // IObjectWrapper.
            return IObjectWrapperStub.asInterface(reply.readStrongBinder());
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public IObjectWrapper zoomOut() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.ICameraUpdateFactoryDelegate");
            remote.transact(2, data, reply, 0);
            reply.readException();
            return IObjectWrapperStub.asInterface(reply.readStrongBinder());
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public IObjectWrapper scrollBy(float xPixel, float yPixel) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.ICameraUpdateFactoryDelegate");
            // The arguments go in the order the stub reads them: x, then y.
            data.writeFloat(xPixel);
            data.writeFloat(yPixel);
            remote.transact(3, data, reply, 0);
            reply.readException();
            return IObjectWrapperStub.asInterface(reply.readStrongBinder());
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public IObjectWrapper zoomTo(float zoom) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.ICameraUpdateFactoryDelegate");
            data.writeFloat(zoom);
            remote.transact(4, data, reply, 0);
            reply.readException();
            return IObjectWrapperStub.asInterface(reply.readStrongBinder());
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public IObjectWrapper zoomBy(float amount) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.ICameraUpdateFactoryDelegate");
            data.writeFloat(amount);
            remote.transact(5, data, reply, 0);
            reply.readException();
            return IObjectWrapperStub.asInterface(reply.readStrongBinder());
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public IObjectWrapper zoomByFocus(float amount, int x, int y) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.ICameraUpdateFactoryDelegate");
            // Amount first, then x and y. A different order here would be read as different values
            // on the other side.
            data.writeFloat(amount);
            data.writeInt(x);
            data.writeInt(y);
            remote.transact(6, data, reply, 0);
            reply.readException();
            return IObjectWrapperStub.asInterface(reply.readStrongBinder());
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public IObjectWrapper newCameraPosition(CameraPosition cameraPosition) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.ICameraUpdateFactoryDelegate");
            // A nullable parcelable goes as a flag: 1 followed by its fields, or 0 alone for null.
            // The flag tells the other side whether an object follows.
            if (cameraPosition != null) {
                data.writeInt(1);
                cameraPosition.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(7, data, reply, 0);
            reply.readException();
            return IObjectWrapperStub.asInterface(reply.readStrongBinder());
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public IObjectWrapper newLatLng(LatLng latLng) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.ICameraUpdateFactoryDelegate");
            if (latLng != null) {
                data.writeInt(1);
                latLng.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(8, data, reply, 0);
            reply.readException();
            return IObjectWrapperStub.asInterface(reply.readStrongBinder());
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public IObjectWrapper newLatLngZoom(LatLng latLng, float zoom) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.ICameraUpdateFactoryDelegate");
            if (latLng != null) {
                data.writeInt(1);
                latLng.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // The zoom comes after the flag, whether or not an object followed it.
            data.writeFloat(zoom);
            remote.transact(9, data, reply, 0);
            reply.readException();
            return IObjectWrapperStub.asInterface(reply.readStrongBinder());
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public IObjectWrapper newLatLngBoundsPadding(LatLngBounds latLngBounds, int padding) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.ICameraUpdateFactoryDelegate");
            if (latLngBounds != null) {
                data.writeInt(1);
                latLngBounds.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // The padding comes after the bounds, in the same slot whether the bounds were null or
            // not.
            data.writeInt(padding);
            remote.transact(10, data, reply, 0);
            reply.readException();
            return IObjectWrapperStub.asInterface(reply.readStrongBinder());
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public IObjectWrapper newLatLngBoundsSize(LatLngBounds latLngBounds, int paddingLeft, int paddingTop, int paddingRight) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.ICameraUpdateFactoryDelegate");
            if (latLngBounds != null) {
                data.writeInt(1);
                latLngBounds.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // Three ints follow the bounds in this order, and the stub reads them back in the same
            // order.
            data.writeInt(paddingLeft);
            data.writeInt(paddingTop);
            data.writeInt(paddingRight);
            remote.transact(11, data, reply, 0);
            reply.readException();
            return IObjectWrapperStub.asInterface(reply.readStrongBinder());
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
