/*
 * Receiving side of the selection callback: the binder dispatches incoming calls here, and code 1
 * is unpacked into an updateSelection call on the subclass.
 */
package com.android.cts.gms.car.input;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class CarEditableListenerStub extends Binder implements CarEditableListener {
    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        switch (i) {
            case 1:
                parcel.enforceInterface("com.android.cts.gms.car.input.ICarEditableListener");
                // Java evaluates arguments left to right, so the four reads match the order the
                // proxy wrote them.
                updateSelection(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
                parcel2.writeNoException();
                return true;
            case IBinder.INTERFACE_TRANSACTION:
                parcel2.writeString("com.android.cts.gms.car.input.ICarEditableListener");
                return true;
            default:
                return super.onTransact(i, parcel, parcel2, i2);
        }
    }
}
