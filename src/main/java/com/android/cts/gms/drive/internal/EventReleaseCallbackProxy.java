/*
 * Binder proxy for the release callback: onRelease packs its flag into a pooled Parcel and sends
 * it as one-way transaction code 1 to the wrapped IBinder, which asBinder returns.
 */
package com.android.cts.gms.drive.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class EventReleaseCallbackProxy
    implements EventReleaseCallback {
    private IBinder binder;

    EventReleaseCallbackProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    @Override
    public final void onRelease(boolean completed)
        throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.android.cts.gms.drive.internal.IEventReleaseCallback");
            parcel.writeInt(completed ? 1 : 0);
            // one-way transaction
            binder.transact(1, parcel, null, IBinder.FLAG_ONEWAY);
        } finally {
            // Recycled in finally so the Parcel goes back to the pool even if transact throws.
            parcel.recycle();
        }
    }
}
