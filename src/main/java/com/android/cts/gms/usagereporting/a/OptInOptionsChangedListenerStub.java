/*
 * Receiving side of the change listener: a Binder that subclasses extend by implementing
 * onOptInOptionsChanged. asInterface turns a binder read from a parcel into a usable listener,
 * which is either the local object or an OptInOptionsChangedListenerProxy. onTransact routes
 * incoming code 2 to the subclass.
 */
package com.android.cts.gms.usagereporting.a;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class OptInOptionsChangedListenerStub extends Binder implements OptInOptionsChangedListener {
    public OptInOptionsChangedListenerStub() {
        // Attaching under the descriptor lets queryLocalInterface find this object when it is used
        // in the same process.
        attachInterface(this, "com.android.cts.gms.usagereporting.internal.IUsageReportingOptInOptionsChangedListener");
    }

    public static OptInOptionsChangedListener asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface queryLocalInterface = obj.queryLocalInterface("com.android.cts.gms.usagereporting.internal.IUsageReportingOptInOptionsChangedListener");
        // A local binder gives back the object itself and skips parcels. A remote binder, or one
        // whose local interface is some other type, gets wrapped in a proxy.
        if (queryLocalInterface == null || !(queryLocalInterface instanceof OptInOptionsChangedListener)) {
            return new OptInOptionsChangedListenerProxy(obj);
        }
        return (OptInOptionsChangedListener) queryLocalInterface;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 2:
                // Parcels whose token names a different interface are rejected before the handler
                // runs.
                data.enforceInterface("com.android.cts.gms.usagereporting.internal.IUsageReportingOptInOptionsChangedListener");
                onOptInOptionsChanged();
                return true;
            // Answers the standard descriptor query with this interface's name.
            case INTERFACE_TRANSACTION:
                reply.writeString("com.android.cts.gms.usagereporting.internal.IUsageReportingOptInOptionsChangedListener");
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
