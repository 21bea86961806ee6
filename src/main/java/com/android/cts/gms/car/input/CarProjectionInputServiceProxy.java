/*
 * Client side of the input service: each call packs its arguments behind the interface token and
 * sends them one-way through the held binder, so it returns without waiting for the remote side to
 * run them.
 */
package com.android.cts.gms.car.input;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.inputmethod.EditorInfo;

final class CarProjectionInputServiceProxy implements CarProjectionInputService {
    private IBinder remote;

    CarProjectionInputServiceProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void startInput(ProxyInputConnection proxyInputConnection, EditorInfo editorInfo, boolean z) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.android.cts.gms.car.input.ICarProjectionInputService");
            // A null connection is sent as a null binder, and the receiver turns it back into
            // null.
            obtain.writeStrongBinder(proxyInputConnection != null ? proxyInputConnection.asBinder() : null);
            // The leading 1 or 0 tells the receiver whether an EditorInfo follows; for example a
            // null editorInfo writes just 0 and arrives as null.
            if (editorInfo != null) {
                obtain.writeInt(1);
                editorInfo.writeToParcel(obtain, 0);
            } else {
                obtain.writeInt(0);
            }
            obtain.writeInt(z ? 1 : 0);
            // One-way: there is no reply parcel, so remote exceptions are not seen here.
            this.remote.transact(1, obtain, null, IBinder.FLAG_ONEWAY);
        } finally {
            obtain.recycle();
        }
    }

    @Override
    public final void stopInput() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.android.cts.gms.car.input.ICarProjectionInputService");
            this.remote.transact(2, obtain, null, IBinder.FLAG_ONEWAY);
        } finally {
            obtain.recycle();
        }
    }
}
