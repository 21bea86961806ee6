/*
 * Client-side binder proxy for MessageListener. Each call marshals the MessageWrapper behind a
 * presence flag into a parcel, then makes a blocking transact with code 1 for onFound or 2 for
 * onLost. It then rethrows any exception the remote side wrote to the reply. Both parcels are
 * recycled in finally, even when transact throws.
 */
package com.android.cts.gms.nearby.messages.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class MessageListenerProxy implements MessageListener {
    private IBinder remote;

    MessageListenerProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void onFound(MessageWrapper messageWrapper) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            // The token must match the descriptor that MessageListenerStub enforces, or the stub
            // rejects the call.
            obtain.writeInterfaceToken("com.android.cts.gms.nearby.messages.internal.IMessageListener");
            // The int flag lets a null wrapper cross the binder: 1 means a wrapper follows and 0
            // means null.
            if (messageWrapper != null) {
                obtain.writeInt(1);
                messageWrapper.writeToParcel(obtain, 0);
            } else {
                obtain.writeInt(0);
            }
            // Flags 0 make the call synchronous, so the reply is available to readException.
            this.remote.transact(1, obtain, obtain2, 0);
            obtain2.readException();
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    @Override
    public final void onLost(MessageWrapper messageWrapper) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.android.cts.gms.nearby.messages.internal.IMessageListener");
            if (messageWrapper != null) {
                obtain.writeInt(1);
                messageWrapper.writeToParcel(obtain, 0);
            } else {
                obtain.writeInt(0);
            }
            this.remote.transact(2, obtain, obtain2, 0);
            obtain2.readException();
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }
}
