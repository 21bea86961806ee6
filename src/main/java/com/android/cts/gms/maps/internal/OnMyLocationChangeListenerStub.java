/*
 * Server side of the my-location callback: a subclass implements both onMyLocationChanged
 * overloads, and onTransact picks one by code. Code 1 reads a strong binder and code 2 reads a
 * presence-flagged Location, both after the token check, and each ends with an empty success
 * reply. The constructor's attachInterface lets queryLocalInterface return this object to callers
 * in the same process.
 */
package com.android.cts.gms.maps.internal;

import android.os.Binder;

import com.android.cts.gms.wrapper.ObjectWrapper;

public abstract class OnMyLocationChangeListenerStub extends Binder implements OnMyLocationChangeListener {

    public OnMyLocationChangeListenerStub() {
        attachInterface(this, "com.android.cts.gms.maps.internal.IOnMyLocationChangeListener");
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
                reply.writeString("com.android.cts.gms.maps.internal.IOnMyLocationChangeListener");
                result = true;
                break;
            case 1:
            {
                data.enforceInterface("com.android.cts.gms.maps.internal"
                        + ".IOnMyLocationChangeListener");
                // Code 1 converts the incoming strong binder to an IObjectWrapper.
                this.onMyLocationChanged(ObjectWrapper.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                result = true;
                break;
            }
            case 2:
            {
                data.enforceInterface("com.android.cts.gms.maps.internal"
                        + ".IOnMyLocationChangeListener");
                // A zero flag means no Location was written, so null is delivered; otherwise
                // Location.CREATOR parses the fields that follow.
                this.onMyLocationChanged((0 != data.readInt()
                        ? android.location.Location.CREATOR.createFromParcel(data)
                        : null));
                reply.writeNoException();
                result = true;
                break;
            }
            default:
                // Codes other than the descriptor query, 1 and 2 go to Binder's default handling.
                result = super.onTransact(code, data, reply, flags);
        }
        return result;
    }
}
