/*
 * Server-side base that decodes incoming listener transactions and calls the abstract methods a
 * subclass implements; asInterface gives callers either the object the binder reports for this
 * descriptor or a proxy wrapping it.
 */
package com.android.cts.gms.car;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class CarNavigationStatusEventListenerStub extends Binder implements CarNavigationStatusEventListener {
    static final String DESCRIPTOR = "com.android.cts.gms.car.ICarNavigationStatusEventListener";

    public static CarNavigationStatusEventListener asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
        // A null or differently typed local interface makes the binder be treated as remote, so
        // calls go through the proxy.
        if (iin == null || !(iin instanceof CarNavigationStatusEventListener)) {
            return new CarNavigationStatusEventListenerProxy(obj);
        }
        return (CarNavigationStatusEventListener) iin;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            // Codes 1 and 2 write nothing to reply, matching the proxy, which sends them one-way
            // with a null reply parcel.
            case 1:
                data.enforceInterface(DESCRIPTOR);
                // Java evaluates arguments left to right, so the reads follow the proxy's write
                // order: state, icon, color, extra, active; reordering either side silently swaps
                // values.
                onStatusUpdate(data.readInt(), data.readInt(), data.readInt(), data.readInt(), data.readInt());
                return true;
            case 2:
                data.enforceInterface(DESCRIPTOR);
                onNavigationStopped();
                return true;
            case INTERFACE_TRANSACTION:
                reply.writeString(DESCRIPTOR);
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
