/*
 * Forwards listener events across a binder. Each method builds a Parcel with the listener
 * interface token, a presence flag and the event's parcel form. It then sends a one-way
 * transaction whose code selects the event: 1 data changed, 2 message, 3 peer connected, 4 peer
 * disconnected, 5 notification. No method waits for a reply, and each one recycles its parcel
 * whether or not the send succeeds.
 */
package com.android.cts.gms.wearable.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.common.data.DataHolder;

final class WearableListenerProxy implements WearableListener {

    /**
     * The remote endpoint that every event is sent to; asBinder returns this same object.
     */
    private IBinder binder;

    WearableListenerProxy(IBinder iBinder) {
        binder = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    @Override
    public final void onDataChanged(DataHolder dataHolder) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            // The token leads the parcel so the receiving stub can verify the interface before it
            // reads any payload.
            parcel.writeInterfaceToken("com.android.cts.gms.wearable.internal.IWearableListener");
            // Writing 1 followed by the object, or 0 alone for null, lets the receiver tell a null
            // event apart from one that is present.
            if (dataHolder != null) {
                parcel.writeInt(1);
                dataHolder.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            // Code 1 selects onDataChanged on the receiving side; the call is one-way, which is why
            // no reply parcel is passed.
            binder.transact(1, parcel, null, IBinder.FLAG_ONEWAY);
        } finally {
            // Recycling in finally returns the parcel to the pool even when transact throws
            // RemoteException.
            parcel.recycle();
        }
    }

    @Override
    public final void onMessageReceived(MessageEventParcelable messageEventParcelable)
            throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.wearable.internal.IWearableListener");
            if (messageEventParcelable != null) {
                parcel.writeInt(1);
                messageEventParcelable.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            // Code 2 is the message-received slot. Like the other events it is sent one-way, so
            // the remote handler's outcome is never seen here.
            binder.transact(2, parcel, null, IBinder.FLAG_ONEWAY);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final void onPeerConnected(NodeParcelable nodeParcelable) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.wearable.internal.IWearableListener");
            if (nodeParcelable != null) {
                parcel.writeInt(1);
                nodeParcelable.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            // Peer connected and peer disconnected carry the same node payload and differ only in
            // their code, 3 versus 4.
            binder.transact(3, parcel, null, IBinder.FLAG_ONEWAY);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final void onPeerDisconnected(NodeParcelable nodeParcelable) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.wearable.internal.IWearableListener");
            if (nodeParcelable != null) {
                parcel.writeInt(1);
                nodeParcelable.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            binder.transact(4, parcel, null, IBinder.FLAG_ONEWAY);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final void onNotificationReceived(AncsNotificationParcelable ancsNotificationParcelable)
            throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.wearable.internal.IWearableListener");
            if (ancsNotificationParcelable != null) {
                parcel.writeInt(1);
                ancsNotificationParcelable.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            // The notification uses code 5 with the same flag-then-object layout as the other
            // events.
            binder.transact(5, parcel, null, IBinder.FLAG_ONEWAY);
        } finally {
            parcel.recycle();
        }
    }
}
