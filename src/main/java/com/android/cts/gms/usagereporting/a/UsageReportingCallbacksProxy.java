/*
 * Binder proxy that marshals each callback into a parcel for a remote UsageReportingCallbacksStub.
 * Each method writes the interface token, then a presence int for every nullable argument (1
 * followed by the object, or 0 alone). It then transacts with the code the stub's switch expects:
 * 2 for query, 3 for set, 4 for add and 5 for remove.
 */
package com.android.cts.gms.usagereporting.a;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.usagereporting.UsageReportingOptInOptions;

/**
 * Sending side of the callbacks interface. Every call is one-way, so it never waits
 * for a reply and gets no reply parcel.
 */
final class UsageReportingCallbacksProxy implements UsageReportingCallbacks {
    private IBinder remote;

    UsageReportingCallbacksProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void onQueryOptInStatus(Status status, UsageReportingOptInOptions optInOptions) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.android.cts.gms.usagereporting.internal.IUsageReportingCallbacks");
            // The presence flag lets the stub tell a null Status from a written one; for example,
            // a null status sends only 0.
            if (status != null) {
                obtain.writeInt(1);
                status.writeToParcel(obtain, 0);
            } else {
                obtain.writeInt(0);
            }
            // The options follow the status, which is the order the stub reads them in.
            if (optInOptions != null) {
                obtain.writeInt(1);
                optInOptions.writeToParcel(obtain, 0);
            } else {
                obtain.writeInt(0);
            }
            this.remote.transact(2, obtain, null, IBinder.FLAG_ONEWAY);
        } finally {
            // The parcel goes back to the pool in finally, even if transact throws
            // RemoteException.
            obtain.recycle();
        }
    }

    @Override
    public final void onSetOptInOptions(Status status) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.android.cts.gms.usagereporting.internal.IUsageReportingCallbacks");
            if (status != null) {
                obtain.writeInt(1);
                status.writeToParcel(obtain, 0);
            } else {
                obtain.writeInt(0);
            }
            // Code 3 pairs with the onSetOptInOptions case in the stub.
            this.remote.transact(3, obtain, null, IBinder.FLAG_ONEWAY);
        } finally {
            obtain.recycle();
        }
    }

    @Override
    public final void onAddOptInOptionsListener(Status status) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.android.cts.gms.usagereporting.internal.IUsageReportingCallbacks");
            if (status != null) {
                obtain.writeInt(1);
                status.writeToParcel(obtain, 0);
            } else {
                obtain.writeInt(0);
            }
            // Code 4 pairs with the stub's onAddOptInOptionsListener case.
            this.remote.transact(4, obtain, null, IBinder.FLAG_ONEWAY);
        } finally {
            obtain.recycle();
        }
    }

    @Override
    public final void onRemoveOptInOptionsListener(Status status) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.android.cts.gms.usagereporting.internal.IUsageReportingCallbacks");
            if (status != null) {
                obtain.writeInt(1);
                status.writeToParcel(obtain, 0);
            } else {
                obtain.writeInt(0);
            }
            // Code 5 pairs with onRemoveOptInOptionsListener; swapping codes would deliver the
            // status to the wrong handler.
            this.remote.transact(5, obtain, null, IBinder.FLAG_ONEWAY);
        } finally {
            obtain.recycle();
        }
    }
}
