/*
 * Receiving side of WearableListener: a Binder that checks each transaction's interface token,
 * decodes its argument and calls the matching abstract event method. asInterface gives the local
 * stub when the binder lives in this process and a WearableListenerProxy otherwise.
 */
package com.android.cts.gms.wearable.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.common.data.DataHolder;

public abstract class WearableListenerStub extends Binder implements WearableListener {
    public WearableListenerStub() {
        // Registers this stub under the listener descriptor so that a local lookup finds it
        // without going through a proxy.
        attachInterface(this, "com.android.cts.gms.wearable.internal.IWearableListener");
    }

    /**
     * A null binder yields null. A local WearableListener is returned directly, and any other
     * binder gets a new WearableListenerProxy.
     */
    public static WearableListener asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.android.cts.gms.wearable.internal.IWearableListener");
        return (queryLocalInterface == null || !(queryLocalInterface instanceof WearableListener)) ? new WearableListenerProxy(iBinder) : (WearableListener) queryLocalInterface;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // For codes 1 to 5, a leading int of 0 means null, and otherwise the argument is decoded.
        // These cases write nothing into reply.
        switch (code) {
            case 1:
                data.enforceInterface("com.android.cts.gms.wearable.internal.IWearableListener");
                onDataChanged(data.readInt() != 0 ? DataHolder.CREATOR.fromParcel(data) : null);
                return true;
            case 2:
                data.enforceInterface("com.android.cts.gms.wearable.internal.IWearableListener");
                onMessageReceived(data.readInt() != 0 ? (MessageEventParcelable) MessageEventParcelable.CREATOR.createFromParcel(data) : null);
                return true;
            case 3:
                data.enforceInterface("com.android.cts.gms.wearable.internal.IWearableListener");
                // Codes 3 and 4 both decode a NodeParcelable. Only the code tells connect apart
                // from disconnect.
                onPeerConnected(data.readInt() != 0 ? (NodeParcelable) NodeParcelable.CREATOR.createFromParcel(data) : null);
                return true;
            case 4:
                data.enforceInterface("com.android.cts.gms.wearable.internal.IWearableListener");
                onPeerDisconnected(data.readInt() != 0 ? (NodeParcelable) NodeParcelable.CREATOR.createFromParcel(data) : null);
                return true;
            case 5:
                data.enforceInterface("com.android.cts.gms.wearable.internal.IWearableListener");
                onNotificationReceived(data.readInt() != 0 ? (AncsNotificationParcelable) AncsNotificationParcelable.CREATOR.createFromParcel(data) : null);
                return true;
            // This returns the listener descriptor for the platform's interface query.
            case INTERFACE_TRANSACTION:
                reply.writeString("com.android.cts.gms.wearable.internal.IWearableListener");
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
