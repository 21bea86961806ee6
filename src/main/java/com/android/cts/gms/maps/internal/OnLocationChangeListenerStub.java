/*
 * Receives location callbacks over Binder and forwards them to the onLocationChanged overloads
 * that a subclass supplies. onTransact routes by code: 1 passes the received strong binder through
 * ObjectWrapper.wrap, and 2 passes a Location read from the parcel, or null.
 */
package com.android.cts.gms.maps.internal;

import android.os.Binder;

import com.android.cts.gms.wrapper.ObjectWrapper;

public abstract class OnLocationChangeListenerStub extends Binder implements OnLocationChangeListener {

    public OnLocationChangeListenerStub() {
        // attachInterface lets queryLocalInterface return this object to callers in the same
        // process.
        attachInterface(this, "com.android.cts.gms.maps.internal.IOnLocationChangeListener");
    }

    @Override
    public android.os.IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply,
            int flags) throws android.os.RemoteException {
        boolean result;
        switch (code) {
            case INTERFACE_TRANSACTION:
                reply.writeString("com.android.cts.gms.maps.internal.IOnLocationChangeListener");
                result = true;
                break;
            case 1:
            {
                // enforceInterface rejects a parcel whose leading token is not this descriptor,
                // before any argument is read.
                data.enforceInterface("com.android.cts.gms.maps.internal.IOnLocationChangeListener");
                this.onLocationChanged(ObjectWrapper.wrap(data.readStrongBinder()));
                reply.writeNoException();
                result = true;
                break;
            }
            case 2:
            {
                data.enforceInterface("com.android.cts.gms.maps.internal.IOnLocationChangeListener");
                // A zero flag means the sender wrote no Location, so null is delivered.
                this.onLocationChanged((0 != data.readInt() ? android.location.Location.CREATOR.createFromParcel(data) : null));
                reply.writeNoException();
                result = true;
                break;
            }
            default:
                result = super.onTransact(code, data, reply, flags);
        }
        return result;
    }
}
