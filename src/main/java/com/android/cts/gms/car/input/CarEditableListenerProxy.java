/*
 * Client side of the selection callback: it packs the four ints behind the interface token and
 * sends them synchronously through the held binder, waiting for the reply.
 */
package com.android.cts.gms.car.input;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class CarEditableListenerProxy implements CarEditableListener {
    private IBinder remote;

    CarEditableListenerProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void updateSelection(int i, int i2, int i3, int i4) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.android.cts.gms.car.input.ICarEditableListener");
            obtain.writeInt(i);
            obtain.writeInt(i2);
            obtain.writeInt(i3);
            obtain.writeInt(i4);
            this.remote.transact(1, obtain, obtain2, 0);
            // Rethrows any exception the remote side wrote into the reply, so remote failures
            // reach the caller.
            obtain2.readException();
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }
}
