/*
 * Client-side proxy that turns listener calls into one-way binder transactions on a remote object;
 * both methods write the interface token first, then their arguments in the order the stub reads
 * them back, and neither waits for a reply.
 */
package com.android.cts.gms.car;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class CarNavigationStatusEventListenerProxy implements CarNavigationStatusEventListener {
    private IBinder remote;

    CarNavigationStatusEventListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void onStatusUpdate(int state, int icon, int color, int extra, int active) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(CarNavigationStatusEventListenerStub.DESCRIPTOR);
            data.writeInt(state);
            data.writeInt(icon);
            data.writeInt(color);
            data.writeInt(extra);
            data.writeInt(active);
            // Code 1 must match the stub's status-update case; FLAG_ONEWAY returns without
            // waiting, so no reply parcel is needed and exceptions in the remote handler are not
            // reported back here.
            this.remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            // Recycling in finally returns the parcel to the pool even when transact throws.
            data.recycle();
        }
    }

    @Override
    public final void onNavigationStopped() throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(CarNavigationStatusEventListenerStub.DESCRIPTOR);
            this.remote.transact(2, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
