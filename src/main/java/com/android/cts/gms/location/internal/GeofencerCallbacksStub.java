/*
 * Receiving side of the geofence callback binder interface: asInterface turns an IBinder into a
 * GeofencerCallbacks, and onTransact unpacks each incoming parcel into the abstract callback a
 * subclass implements. Codes map as 1 to onAddedWithIds, 2 to onRemovedWithIds and 3 to
 * onAddedWithIntent, so they differ from the interface's declaration order and must match the
 * sender's codes exactly.
 */
package com.android.cts.gms.location.internal;

import android.app.PendingIntent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class GeofencerCallbacksStub extends Binder implements GeofencerCallbacks {
    /**
     * Returns null for a null binder, the local object when the binder reports one under the
     * callbacks descriptor, and otherwise a GeofencerCallbacksProxy that forwards each call
     * through the binder.
     */
    public static GeofencerCallbacks asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.android.cts.gms.location.internal.IGeofencerCallbacks");
        return (queryLocalInterface == null || !(queryLocalInterface instanceof GeofencerCallbacks)) ? new GeofencerCallbacksProxy(iBinder) : (GeofencerCallbacks) queryLocalInterface;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch(code) {
        case 1:
            data.enforceInterface("com.android.cts.gms.location.internal.IGeofencerCallbacks");
            this.onAddedWithIds(data.readInt(), data.createStringArray());
            reply.writeNoException();
            return true;
        case 2:
            data.enforceInterface("com.android.cts.gms.location.internal.IGeofencerCallbacks");
            this.onRemovedWithIds(data.readInt(), data.createStringArray());
            reply.writeNoException();
            return true;
        case 3:
            data.enforceInterface("com.android.cts.gms.location.internal.IGeofencerCallbacks");
            int statusCode = data.readInt();
            PendingIntent pendingIntent;
            // The sender writes a non-zero int before a present PendingIntent and zero for null,
            // so this flag is read before the intent body.
            if (data.readInt() != 0) {
                pendingIntent = PendingIntent.CREATOR.createFromParcel(data);
            } else {
                pendingIntent = null;
            }

            this.onAddedWithIntent(statusCode, pendingIntent);
            reply.writeNoException();
            return true;
        case INTERFACE_TRANSACTION:
            // Interface descriptor query
            reply.writeString("com.android.cts.gms.location.internal.IGeofencerCallbacks");
            return true;
        default:
            return super.onTransact(code, data, reply, flags);
        }
    }
}
