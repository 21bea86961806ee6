/*
 * Client-side proxy for a navigation status service reached through a binder. Each method writes
 * the interface token and its arguments into a pooled parcel, makes a blocking transaction with a
 * numbered code, then calls readException so a failure raised by the service is rethrown here
 * before any result is read. Boolean results come back as an int where any nonzero value means
 * true, and the cluster info comes back behind a presence flag. Both parcels are recycled in
 * finally, so they return to the pool on success or error.
 */
package com.android.cts.gms.car;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class CarNavigationStatusProxy implements CarNavigationStatus {
    private IBinder remote;

    CarNavigationStatusProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void setNavigationState(int state) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.car.ICarNavigationStatus");
            data.writeInt(state);
            // Flags 0 makes this a two-way call that blocks until the service has written its
            // reply.
            this.remote.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void sendNavigationUpdate(int navType, String direction, int distance, int unit,
            byte[] image, int format) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.car.ICarNavigationStatus");
            data.writeInt(navType);
            // direction may be null; writeString records the null and the reader gets null back.
            data.writeString(direction);
            data.writeInt(distance);
            data.writeInt(unit);
            // writeByteArray writes a length prefix and the bytes, or a null marker, so image may
            // be null.
            data.writeByteArray(image);
            data.writeInt(format);
            this.remote.transact(2, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void setTurnEvent(int turn, int time) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.car.ICarNavigationStatus");
            data.writeInt(turn);
            data.writeInt(time);
            this.remote.transact(3, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final boolean isNavigating() throws RemoteException {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.car.ICarNavigationStatus");
            this.remote.transact(4, data, reply, 0);
            reply.readException();
            // Any nonzero int reads as true, for example 1 or -1; 0 leaves result false.
            if (reply.readInt() != 0) {
                result = true;
            }
            return result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final CarInstrumentClusterInfo getClusterInfo() throws RemoteException {
        CarInstrumentClusterInfo clusterInfo = null;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.car.ICarNavigationStatus");
            this.remote.transact(5, data, reply, 0);
            reply.readException();
            // A leading 0 means the service sent no cluster info and the method returns null;
            // nonzero means a parceled object follows and is rebuilt through its CREATOR.
            if (reply.readInt() != 0) {
                clusterInfo = CarInstrumentClusterInfo.CREATOR.createFromParcel(reply);
            }
            return clusterInfo;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final boolean registerListener(CarNavigationStatusEventListener listener) throws RemoteException {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.car.ICarNavigationStatus");
            // A null listener is sent as a null binder rather than causing a NullPointerException
            // here.
            data.writeStrongBinder(listener != null ? listener.asBinder() : null);
            this.remote.transact(6, data, reply, 0);
            reply.readException();
            if (reply.readInt() != 0) {
                result = true;
            }
            return result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final boolean unregisterListener(CarNavigationStatusEventListener listener) throws RemoteException {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.car.ICarNavigationStatus");
            // Same encoding as registerListener; only the transaction code differs, 7 instead of
            // 6.
            data.writeStrongBinder(listener != null ? listener.asBinder() : null);
            this.remote.transact(7, data, reply, 0);
            reply.readException();
            if (reply.readInt() != 0) {
                result = true;
            }
            return result;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
