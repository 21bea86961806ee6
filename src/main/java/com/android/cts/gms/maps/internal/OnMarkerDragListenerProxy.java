/*
 * Client side of the marker-drag callback: the three methods share one body and differ only in the
 * transaction code, which is 1 for drag start, 2 for drag and 3 for drag end, and these codes must
 * match the case labels in OnMarkerDragListenerStub. Each call writes the interface token and the
 * marker's binder, sends synchronously through the held IBinder, rethrows any remote exception,
 * and recycles both pooled parcels.
 */
package com.android.cts.gms.maps.internal;

import android.os.IBinder;

import com.android.cts.gms.maps.model.internal.MarkerDelegate;

final class OnMarkerDragListenerProxy implements OnMarkerDragListener {
    private IBinder mRemote;

    OnMarkerDragListenerProxy(IBinder remote) {
        mRemote = remote;
    }

    @Override
    public final android.os.IBinder asBinder() {
        return this.mRemote;
    }

    @Override
    public final void onMarkerDragStart(MarkerDelegate marker) throws android.os.RemoteException {
        android.os.Parcel data = android.os.Parcel.obtain();
        android.os.Parcel reply = android.os.Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IOnMarkerDragListener");
            // A null marker is sent as a null binder; otherwise only its binder crosses, not a
            // copy of the marker.
            data.writeStrongBinder(marker != null ? marker.asBinder() : null);
            this.mRemote.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void onMarkerDrag(MarkerDelegate marker) throws android.os.RemoteException {
        android.os.Parcel data = android.os.Parcel.obtain();
        android.os.Parcel reply = android.os.Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IOnMarkerDragListener");
            data.writeStrongBinder(marker != null ? marker.asBinder() : null);
            // Code 2 routes to onMarkerDrag on the receiving side, so reusing 1 or 3 here would
            // fire the wrong callback.
            this.mRemote.transact(2, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void onMarkerDragEnd(MarkerDelegate marker) throws android.os.RemoteException {
        android.os.Parcel data = android.os.Parcel.obtain();
        android.os.Parcel reply = android.os.Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.cts.gms.maps.internal.IOnMarkerDragListener");
            data.writeStrongBinder(marker != null ? marker.asBinder() : null);
            // Code 3 selects the drag-end case in the stub.
            this.mRemote.transact(3, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
