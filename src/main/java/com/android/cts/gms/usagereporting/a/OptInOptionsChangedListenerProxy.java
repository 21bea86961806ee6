/*
 * Binder proxy for OptInOptionsChangedListener, used when the listener object lives behind a
 * binder from another process.
 */
package com.android.cts.gms.usagereporting.a;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Sending side of the change listener. It makes a one-way call and gets no reply.
 */
final class OptInOptionsChangedListenerProxy implements OptInOptionsChangedListener {
    private IBinder remote;

    OptInOptionsChangedListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void onOptInOptionsChanged() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            // The token lets the receiving stub's enforceInterface reject parcels that were meant
            // for another interface.
            obtain.writeInterfaceToken("com.android.cts.gms.usagereporting.internal.IUsageReportingOptInOptionsChangedListener");
            // Code 2 must match the case in OptInOptionsChangedListenerStub.onTransact.
            this.remote.transact(2, obtain, null, IBinder.FLAG_ONEWAY);
        } finally {
            // The parcel is recycled in finally, so the pooled parcel goes back even when transact
            // throws.
            obtain.recycle();
        }
    }
}
