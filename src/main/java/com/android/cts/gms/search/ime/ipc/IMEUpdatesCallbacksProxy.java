/*
 * Marshals each callback into a Parcel and sends it through the wrapped binder to the process that
 * registered the callbacks. All three methods use the same layout: the interface token, a 1/0
 * presence flag, the response's own fields, then a one-way transact. The codes 2, 3 and 4 match
 * the cases in IMEUpdatesCallbacksStub.onTransact.
 */
package com.android.cts.gms.search.ime.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.cts.gms.search.ime.GetContextualIMEUpdatesCall$Response;
import com.android.cts.gms.search.ime.GetCorpusHandlesRegisteredForIMECall$Response;
import com.android.cts.gms.search.ime.GetIMEUpdatesCall$Response;

final class IMEUpdatesCallbacksProxy implements IMEUpdatesCallbacks {
    /**
     * Binder of the receiving callbacks object. asInterface creates this proxy only when the
     * binder yields no local IMEUpdatesCallbacks.
     */
    private IBinder remote;

    IMEUpdatesCallbacksProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override // com.android.cts.gms.search.ime.ipc.IMEUpdatesCallbacks
    public final void deliverCorpusHandles(GetCorpusHandlesRegisteredForIMECall$Response getCorpusHandlesRegisteredForIMECall$Response) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            // The receiver's enforceInterface checks this token first, so it must match the stub's
            // descriptor string exactly.
            obtain.writeInterfaceToken("com.android.cts.gms.search.ime.internal.IIMEUpdatesCallbacks");
            if (getCorpusHandlesRegisteredForIMECall$Response != null) {
                // The flag lets a null response cross the boundary. With 0, no body is written and
                // the stub passes null to deliverCorpusHandles.
                obtain.writeInt(1);
                getCorpusHandlesRegisteredForIMECall$Response.writeToParcel(obtain, 0);
            } else {
                obtain.writeInt(0);
            }
            // One-way: the reply parcel is null and the sender does not wait for the receiver.
            this.remote.transact(2, obtain, null, IBinder.FLAG_ONEWAY);
        } finally {
            // Recycling in finally returns the Parcel even when transact throws RemoteException.
            obtain.recycle();
        }
    }

    @Override // com.android.cts.gms.search.ime.ipc.IMEUpdatesCallbacks
    public final void deliverIMEUpdates(GetIMEUpdatesCall$Response getIMEUpdatesCall$Response) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.android.cts.gms.search.ime.internal.IIMEUpdatesCallbacks");
            if (getIMEUpdatesCall$Response != null) {
                obtain.writeInt(1);
                getIMEUpdatesCall$Response.writeToParcel(obtain, 0);
            } else {
                obtain.writeInt(0);
            }
            // Code 3 must stay in step with case 3 of the stub's onTransact, which reads a
            // GetIMEUpdatesCall$Response.
            this.remote.transact(3, obtain, null, IBinder.FLAG_ONEWAY);
        } finally {
            obtain.recycle();
        }
    }

    @Override // com.android.cts.gms.search.ime.ipc.IMEUpdatesCallbacks
    public final void deliverContextualIMEUpdates(GetContextualIMEUpdatesCall$Response getContextualIMEUpdatesCall$Response) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.android.cts.gms.search.ime.internal.IIMEUpdatesCallbacks");
            if (getContextualIMEUpdatesCall$Response != null) {
                obtain.writeInt(1);
                getContextualIMEUpdatesCall$Response.writeToParcel(obtain, 0);
            } else {
                obtain.writeInt(0);
            }
            this.remote.transact(4, obtain, null, IBinder.FLAG_ONEWAY);
        } finally {
            obtain.recycle();
        }
    }
}
