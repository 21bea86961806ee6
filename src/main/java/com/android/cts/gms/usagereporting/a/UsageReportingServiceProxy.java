/*
 * Binder proxy that forwards UsageReportingService calls to a remote stub as blocking
 * transactions. Each method writes the interface token, then its arguments in the order
 * UsageReportingServiceStub reads them. It waits for the reply and rethrows any exception the
 * remote side recorded. Codes 2 to 5 map to query, set, add and remove.
 */
package com.android.cts.gms.usagereporting.a;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.usagereporting.UsageReportingOptInOptions;

final class UsageReportingServiceProxy implements UsageReportingService {
    private IBinder remote;

    UsageReportingServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void queryOptInStatus(UsageReportingCallbacks callbacks) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        // Reply parcel; unlike the callbacks proxy, these calls are two-way.
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.android.cts.gms.usagereporting.internal.IUsageReportingService");
            IBinder iBinder = null;
            // A null callbacks object is sent as a null binder, which the stub's asInterface turns
            // back into null.
            if (callbacks != null) {
                iBinder = callbacks.asBinder();
            }
            obtain.writeStrongBinder(iBinder);
            // Flags of 0 make the caller block until the stub has run and written its reply.
            this.remote.transact(2, obtain, obtain2, 0);
            // Throws here if the remote side wrote an exception into the reply instead of calling
            // writeNoException.
            obtain2.readException();
        } finally {
            // Both the reply and the request parcels go back to the pool whether or not transact
            // throws.
            obtain2.recycle();
            obtain.recycle();
        }
    }

    @Override
    public final void setOptInOptions(UsageReportingOptInOptions optInOptions, UsageReportingCallbacks callbacks) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.android.cts.gms.usagereporting.internal.IUsageReportingService");
            // The presence flag comes before the options (1 followed by the fields, or 0 for
            // null), matching the stub's readInt check.
            if (optInOptions != null) {
                obtain.writeInt(1);
                optInOptions.writeToParcel(obtain, 0);
            } else {
                obtain.writeInt(0);
            }
            IBinder iBinder = null;
            if (callbacks != null) {
                iBinder = callbacks.asBinder();
            }
            obtain.writeStrongBinder(iBinder);
            // Code 3 selects setOptInOptions in the stub.
            this.remote.transact(3, obtain, obtain2, 0);
            obtain2.readException();
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    @Override
    public final void addOptInOptionsListener(OptInOptionsChangedListener listener, UsageReportingCallbacks callbacks) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.android.cts.gms.usagereporting.internal.IUsageReportingService");
            IBinder iBinder = null;
            // The listener binder comes first and the callbacks binder second, because the stub
            // reads them in this order.
            obtain.writeStrongBinder(listener != null ? listener.asBinder() : null);
            if (callbacks != null) {
                iBinder = callbacks.asBinder();
            }
            obtain.writeStrongBinder(iBinder);
            this.remote.transact(4, obtain, obtain2, 0);
            obtain2.readException();
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    @Override
    public final void removeOptInOptionsListener(OptInOptionsChangedListener listener, UsageReportingCallbacks callbacks) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.android.cts.gms.usagereporting.internal.IUsageReportingService");
            IBinder iBinder = null;
            // Same layout as add; only the transaction code 5 differs.
            obtain.writeStrongBinder(listener != null ? listener.asBinder() : null);
            if (callbacks != null) {
                iBinder = callbacks.asBinder();
            }
            obtain.writeStrongBinder(iBinder);
            this.remote.transact(5, obtain, obtain2, 0);
            obtain2.readException();
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }
}
