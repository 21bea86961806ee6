package com.android.cts.gms.location;

import android.location.Location;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The binder side of LocationListener2: code 1 carries a location (presence flag first).
 */
public abstract class LocationListenerHelper extends Binder implements LocationListener2 {
    private static final String DESCRIPTOR = "com.android.cts.gms.location.ILocationListener";

    public LocationListenerHelper() {
        // Registering under the descriptor lets asInterface return this object directly within the
        // same process, with no binder marshalling.
        attachInterface(this, DESCRIPTOR);
    }

    public static LocationListener2 asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // An in-process object is returned as is; anything else gets a proxy that marshals each
        // call.
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof LocationListener2) {
            return (LocationListener2) local;
        }
        return new Proxy(binder);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            // Throws SecurityException when the caller's token is not this descriptor.
            data.enforceInterface(DESCRIPTOR);
            // A flag of 0 means a null location. Any other value is followed by the Location in
            // its own parcel form, matching the Proxy's writes.
            onLocationChanged(data.readInt() != 0 ? Location.CREATOR.createFromParcel(data) : null);
            return true;
        }
        // Answers the descriptor query that binder clients use to check which interface they hold.
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        return super.onTransact(code, data, reply, flags);
    }

    private static final class Proxy implements LocationListener2 {
        private final IBinder remote;

        Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }

        @Override
        public void onLocationChanged(Location location) throws RemoteException {
            Parcel data = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                if (location != null) {
                    data.writeInt(1);
                    location.writeToParcel(data, 0);
                } else {
                    data.writeInt(0);
                }
                // Code 1 must match onTransact. One-way: this returns without waiting, so no reply
                // and no exception from the listener's code comes back.
                remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
            } finally {
                // Recycled in finally, so the parcel goes back even when transact throws.
                data.recycle();
            }
        }
    }
}
